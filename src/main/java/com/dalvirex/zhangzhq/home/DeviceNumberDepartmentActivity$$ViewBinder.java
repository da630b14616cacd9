/*
 * Wires three views of the activity's layout into its fields and sends taps on the back image to
 * its onClick. The fields are set only after bind runs, and unbind nulls them again.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.zhangzhq.R;

public class DeviceNumberDepartmentActivity$$ViewBinder<T extends DeviceNumberDepartmentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes this lookup fail, and the description string names the affected field and
    // method in that error.
    view = (View) finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = (ImageView) finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener ignores taps that arrive in rapid succession, so a burst of taps
    // gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commonTxtTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.pullTo = (PullToRefreshListView) finder.castView((View) finder.findRequiredView(source, R.id.deviceType_listView, "field 'pullTo'"), R.id.deviceType_listView, "field 'pullTo'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields means the target no longer holds these views.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.pullTo = null;
  }
}
