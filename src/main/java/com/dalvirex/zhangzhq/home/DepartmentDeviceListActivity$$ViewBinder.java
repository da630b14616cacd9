/*
 * Attaches the views of a DepartmentDeviceListActivity layout to the activity's fields. bind finds
 * each view by resource id in the source, casts it to the field's type and assigns it, and hooks
 * the back image to onClick. unbind nulls the same five fields, so the activity holds no view
 * references after it runs.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class DepartmentDeviceListActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.home.DepartmentDeviceListActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The view is looked up once into a local because both the field and the click listener need
    // it; a missing id fails here with this description in the error.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.radioBtnLeftNotUse = finder.castView(finder.findRequiredView(source, R.id.radioBtnLeft_notUse, "field 'radioBtnLeftNotUse'"), R.id.radioBtnLeft_notUse, "field 'radioBtnLeftNotUse'");
    target.radioBtnRightUsing = finder.castView(finder.findRequiredView(source, R.id.radioBtnRight_using, "field 'radioBtnRightUsing'"), R.id.radioBtnRight_using, "field 'radioBtnRightUsing'");
    target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
    target.pullTo = finder.castView(finder.findRequiredView(source, R.id.deviceList_listView, "field 'pullTo'"), R.id.deviceList_listView, "field 'pullTo'");
  }

  @Override
  public void unbind(T target) {
    target.commonImgBack = null;
    target.radioBtnLeftNotUse = null;
    target.radioBtnRightUsing = null;
    target.radioGroup = null;
    target.pullTo = null;
  }
}
