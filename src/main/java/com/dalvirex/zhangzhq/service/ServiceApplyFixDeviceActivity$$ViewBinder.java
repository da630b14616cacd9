/*
 * Wires the repair-application screen's views into the given activity instance, binding sixteen
 * fields from the layout by resource id. The bind method resolves each view from the source, casts
 * it to its field's type and assigns it to the target. Ten of those views also get a click
 * listener that forwards every click to the target's single onClick(View). The unbind method
 * clears all sixteen fields, so it must only run after bind.
 */
package com.dalvirex.zhangzhq.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

/**
 * The bound on T lets the same binder fill the fields of this activity or of any subclass of it.
 */
public class ServiceApplyFixDeviceActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.service.ServiceApplyFixDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener is attached to
    // the exact instance that was just assigned.
    View view;
    // findRequiredView looks the id up in source and fails when the view is absent, using the
    // quoted description in its error.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    // castView converts to the field's declared type, so a layout widget of the wrong class fails
    // here rather than later in the activity.
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, guarding against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the one onClick method can tell the clickable views
        // apart, presumably by id.
        target.onClick(p0);
      }
    });
    // These views have no click handler, so they are looked up and cast inline without touching
    // the shared view variable.
    target.commonTxtTitle = finder.castView(finder.<View>findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtRight = finder.castView(finder.<View>findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight'"), R.id.common_txt_right, "field 'commonTxtRight'");
    target.commonImgRight = finder.castView(finder.<View>findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'"), R.id.common_img_right, "field 'commonImgRight'");
    target.serviceApplyFixTxtSelectType = finder.castView(finder.<View>findRequiredView(source, R.id.service_applyFix_txt_selectType, "field 'serviceApplyFixTxtSelectType'"), R.id.service_applyFix_txt_selectType, "field 'serviceApplyFixTxtSelectType'");
    // The type-selection row, not its text label on the previous line, is what receives the click.
    view = finder.findRequiredView(source, R.id.service_applyFix_linear_selectType, "field 'serviceApplyFixLinearSelectType' and method 'onClick'");
    target.serviceApplyFixLinearSelectType = finder.castView(view, R.id.service_applyFix_linear_selectType, "field 'serviceApplyFixLinearSelectType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceApplyFixDeviceTxtDeviceId = finder.castView(finder.<View>findRequiredView(source, R.id.service_applyFixDevice_txt_deviceId, "field 'serviceApplyFixDeviceTxtDeviceId'"), R.id.service_applyFixDevice_txt_deviceId, "field 'serviceApplyFixDeviceTxtDeviceId'");
    // Only the device-id image is clickable; the device-id text beside it is bound as a plain
    // field.
    view = finder.findRequiredView(source, R.id.service_applyFixDevice_img_deviceId, "field 'serviceApplyFixDeviceImgDeviceId' and method 'onClick'");
    target.serviceApplyFixDeviceImgDeviceId = finder.castView(view, R.id.service_applyFixDevice_img_deviceId, "field 'serviceApplyFixDeviceImgDeviceId'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceApplyFixDeviceEditDetail = finder.castView(finder.<View>findRequiredView(source, R.id.service_applyFixDevice_edit_detail, "field 'serviceApplyFixDeviceEditDetail'"), R.id.service_applyFixDevice_edit_detail, "field 'serviceApplyFixDeviceEditDetail'");
    // The three upload slots share the same onClick and differ only by the view passed in.
    view = finder.findRequiredView(source, R.id.service_applyFixDevice_linear_uploadImg_1, "field 'serviceApplyFixDeviceLinearUploadImg1' and method 'onClick'");
    target.serviceApplyFixDeviceLinearUploadImg1 = finder.castView(view, R.id.service_applyFixDevice_linear_uploadImg_1, "field 'serviceApplyFixDeviceLinearUploadImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_applyFixDevice_linear_uploadImg_2, "field 'serviceApplyFixDeviceLinearUploadImg2' and method 'onClick'");
    target.serviceApplyFixDeviceLinearUploadImg2 = finder.castView(view, R.id.service_applyFixDevice_linear_uploadImg_2, "field 'serviceApplyFixDeviceLinearUploadImg2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_applyFixDevice_linear_uploadImg_3, "field 'serviceApplyFixDeviceLinearUploadImg3' and method 'onClick'");
    target.serviceApplyFixDeviceLinearUploadImg3 = finder.castView(view, R.id.service_applyFixDevice_linear_uploadImg_3, "field 'serviceApplyFixDeviceLinearUploadImg3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox itself has no listener; clicks are taken by the enclosing row bound next.
    target.serviceApplyFixDeviceCheckBoxIsCommonFix = finder.castView(finder.<View>findRequiredView(source, R.id.service_applyFixDevice_checkBox_isCommonFix, "field 'serviceApplyFixDeviceCheckBoxIsCommonFix'"), R.id.service_applyFixDevice_checkBox_isCommonFix, "field 'serviceApplyFixDeviceCheckBoxIsCommonFix'");
    view = finder.findRequiredView(source, R.id.service_applyFixDevice_linear_isCommonFix, "field 'serviceApplyFixDeviceLinearIsCommonFix' and method 'onClick'");
    target.serviceApplyFixDeviceLinearIsCommonFix = finder.castView(view, R.id.service_applyFixDevice_linear_isCommonFix, "field 'serviceApplyFixDeviceLinearIsCommonFix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_applyFixDevice_txt_comfrim, "field 'serviceApplyFixDeviceTxtComfrim' and method 'onClick'");
    target.serviceApplyFixDeviceTxtComfrim = finder.castView(view, R.id.service_applyFixDevice_txt_comfrim, "field 'serviceApplyFixDeviceTxtComfrim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both confirm views route to the same handler, which must distinguish them by the view it
    // receives.
    view = finder.findRequiredView(source, R.id.service_applyFixDevice_txt_comfrimExpress, "field 'serviceApplyFixDeviceTxtComfrimExpress' and method 'onClick'");
    target.serviceApplyFixDeviceTxtComfrimExpress = finder.castView(view, R.id.service_applyFixDevice_txt_comfrimExpress, "field 'serviceApplyFixDeviceTxtComfrimExpress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every bound field so the activity no longer references its views; the listeners stay
   * attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRight = null;
    target.commonImgRight = null;
    target.serviceApplyFixTxtSelectType = null;
    target.serviceApplyFixLinearSelectType = null;
    target.serviceApplyFixDeviceTxtDeviceId = null;
    target.serviceApplyFixDeviceImgDeviceId = null;
    target.serviceApplyFixDeviceEditDetail = null;
    target.serviceApplyFixDeviceLinearUploadImg1 = null;
    target.serviceApplyFixDeviceLinearUploadImg2 = null;
    target.serviceApplyFixDeviceLinearUploadImg3 = null;
    target.serviceApplyFixDeviceCheckBoxIsCommonFix = null;
    target.serviceApplyFixDeviceLinearIsCommonFix = null;
    target.serviceApplyFixDeviceTxtComfrim = null;
    target.serviceApplyFixDeviceTxtComfrimExpress = null;
  }
}
