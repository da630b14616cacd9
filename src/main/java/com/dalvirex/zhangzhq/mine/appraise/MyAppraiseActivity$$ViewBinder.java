/*
 * Looks up the four title-bar views in source, stores them in the activity's fields, and sends
 * back-button clicks to the activity's onClick(). bind must run once the layout is in place, and
 * unbind later nulls the same four fields.
 */
package com.dalvirex.zhangzhq.mine.appraise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class MyAppraiseActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.appraise.MyAppraiseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a missing id makes the lookup fail. The description string names the
   * field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener drops rapid repeated taps, so onClick is not fired twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    view = finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight'");
    target.commonTxtRight = finder.castView(view, R.id.common_txt_right, "field 'commonTxtRight'");
    view = finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'");
    target.commonImgRight = finder.castView(view, R.id.common_img_right, "field 'commonImgRight'");
  }

  /**
   * Clears every field that bind set, so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRight = null;
    target.commonImgRight = null;
  }
}
