/*
 * Connects the activity's layout views to its fields and routes clicks. bind looks up each
 * required view by id in source, casts it into the matching target field, and gives the back image
 * and the right text a debouncing listener that forwards the click to target.onClick. unbind
 * clears the same five fields, so the fields are usable only between the two calls.
 */
package com.dalvirex.zhangzhq.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class ServiceQueryInfBigResultActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.service.ServiceQueryInfBigResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one lookup serves both the field and the listener, and the description string names
    // both, so a missing view reports which field and method needed it.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title, the zoom image and the right image get fields only, because no click handling is
    // declared for them.
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.iv_pic = finder.castView(finder.findRequiredView(source, R.id.iv_pic, "field 'iv_pic'"), R.id.iv_pic, "field 'iv_pic'");
    view = finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight' and method 'onClick'");
    target.commonTxtRight = finder.castView(view, R.id.common_txt_right, "field 'commonTxtRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonImgRight = finder.castView(finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'"), R.id.common_img_right, "field 'commonImgRight'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared, while the click listeners stay set on the views
    // themselves.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.iv_pic = null;
    target.commonTxtRight = null;
    target.commonImgRight = null;
  }
}
