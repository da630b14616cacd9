/*
 * Attaches the views of a DeviceInfoBaofeiActivity layout to the activity's fields. The back image
 * gets both a field and a click handler calling onClick, and the title and seven further views are
 * found and cast into their fields. unbind sets every field that bind filled back to null, so the
 * two methods must list the same fields.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class DeviceInfoBaofeiActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.home.DeviceInfoBaofeiActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap on the back image runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each lookup throws, naming the field, if the id is absent or the view does not match the
    // field's type, so a layout change fails at bind time instead of leaving a null field.
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.tv_chai = finder.castView(finder.findRequiredView(source, R.id.tv_chai, "field 'tv_chai'"), R.id.tv_chai, "field 'tv_chai'");
    target.tv_overtime = finder.castView(finder.findRequiredView(source, R.id.tv_overtime, "field 'tv_overtime'"), R.id.tv_overtime, "field 'tv_overtime'");
    target.tv_overperson = finder.castView(finder.findRequiredView(source, R.id.tv_overperson, "field 'tv_overperson'"), R.id.tv_overperson, "field 'tv_overperson'");
    target.tv_overreason = finder.castView(finder.findRequiredView(source, R.id.tv_overreason, "field 'tv_overreason'"), R.id.tv_overreason, "field 'tv_overreason'");
    target.tv_inputuser = finder.castView(finder.findRequiredView(source, R.id.tv_inputuser, "field 'tv_inputuser'"), R.id.tv_inputuser, "field 'tv_inputuser'");
    target.tv_zhejiu = finder.castView(finder.findRequiredView(source, R.id.tv_zhejiu, "field 'tv_zhejiu'"), R.id.tv_zhejiu, "field 'tv_zhejiu'");
    target.tv_remark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'"), R.id.tv_remark, "field 'tv_remark'");
  }

  @Override
  public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.tv_chai = null;
    target.tv_overtime = null;
    target.tv_overperson = null;
    target.tv_overreason = null;
    target.tv_inputuser = null;
    target.tv_zhejiu = null;
    target.tv_remark = null;
  }
}
