/*
 * Binds the activity's pull-to view, title text and back image to their layout views by id, sends
 * back-image clicks to the activity's onClick, and clears those fields on unbind.
 */
package com.dalvirex.zhangzhq.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class RoomDeviceMnageActivity$$ViewBinder<T extends RoomDeviceMnageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.deviceManage_pullTo, "field 'pullTo'");
    target.pullTo = finder.castView(view, R.id.deviceManage_pullTo, "field 'pullTo'");
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    // A missing id fails the bind here instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener ignores a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling these references lets the released views be freed.
    target.pullTo = null;
    target.commonTxtTitle = null;
    target.commonImgBack = null;
  }
}
