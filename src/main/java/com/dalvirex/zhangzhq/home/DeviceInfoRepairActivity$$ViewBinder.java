/*
 * Looks up the back icon and title views of a DeviceInfoRepairActivity in the bound source and
 * stores them in its fields. It gives the back icon a debounced listener that forwards taps to the
 * activity's back(View). unbind sets both fields back to null, so the activity keeps no reference
 * to those views.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class DeviceInfoRepairActivity$$ViewBinder<T extends DeviceInfoRepairActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'back'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
  }

  @Override public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
  }
}
