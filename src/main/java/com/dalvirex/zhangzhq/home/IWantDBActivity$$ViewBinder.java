/*
 * Binds the IWantDBActivity screen's views to its fields through ButterKnife. bind looks up each
 * required view by resource id in the source, casts it into the matching target field, and
 * attaches click listeners to the back image and the confirm text that forward to the target's
 * onClick. unbind clears the six view fields so the target stops holding those views.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class IWantDBActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.home.IWantDBActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and method needing this view, so a missing id
    // produces a readable error.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener drops repeat clicks arriving in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    view = finder.findRequiredView(source, R.id.iWantDB_et_name, "field 'iWantDBEtName'");
    target.iWantDBEtName = finder.castView(view, R.id.iWantDB_et_name, "field 'iWantDBEtName'");
    view = finder.findRequiredView(source, R.id.iWantDB_et_phone, "field 'iWantDBEtPhone'");
    target.iWantDBEtPhone = finder.castView(view, R.id.iWantDB_et_phone, "field 'iWantDBEtPhone'");
    view = finder.findRequiredView(source, R.id.iWantDB_et_reason, "field 'iWantDBEtReason'");
    target.iWantDBEtReason = finder.castView(view, R.id.iWantDB_et_reason, "field 'iWantDBEtReason'");
    view = finder.findRequiredView(source, R.id.iWantDB_et_comm, "field 'iWantDBEtComm'");
    target.iWantDBEtComm = finder.castView(view, R.id.iWantDB_et_comm, "field 'iWantDBEtComm'");
    // The confirm view is looked up only for its listener; no field keeps it, so unbind clears
    // nothing for it.
    view = finder.findRequiredView(source, R.id.iWantDB_tv_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the click listeners set in bind stay on their views.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.iWantDBEtName = null;
    target.iWantDBEtPhone = null;
    target.iWantDBEtReason = null;
    target.iWantDBEtComm = null;
  }
}
