/*
 * Binds the fix-cost check screen's back image and title text into the given activity. Only the
 * back image gets a debounced click listener. That listener calls the target's argument-less
 * onClick, and unbind clears both fields.
 */
package com.dalvirex.zhangzhq.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class ServiceFixCostCheckActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.service.ServiceFixCostCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the repair screen, the clicked view is not passed on, since this activity's
        // onClick takes no argument.
        target.onClick();
      }
    });
    target.commonTxtTitle = finder.castView(finder.<View>findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
  }

  /**
   * Clears both fields set in bind; bind must have run first for the fields to have been set.
   */
  @Override
  public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
  }
}
