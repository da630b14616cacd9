/*
 * Wires the views of the WorkOrderFinish2Acitivity layout into that activity's fields and sends
 * taps on seven of them to its single Click method. ButterKnife calls bind with a Finder that
 * looks up each id in source and casts the view to the field's declared type. Later, unbind drops
 * the eighteen field references. Every listener passes the tapped view to target.Click, so Click
 * must tell the buttons apart by the view it receives. The two methods share nothing but the
 * target's fields, and unbind leaves the listeners attached to the views.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.zhangzhq.R;

/**
 * T is bounded to the activity so this binder can write its non-private view fields and call Click
 * directly, with no reflection.
 */
public class WorkOrderFinish2Acitivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.workorder.WorkOrderFinish2Acitivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached before the next lookup
    // overwrites it. Moving a setOnClickListener below the following findRequiredView would wire
    // the wrong view.
    View view;
    // findRequiredView throws if the id is not found in source, and puts the quoted description in
    // the message. A layout missing any of these ids therefore fails during bind rather than later
    // with a null field.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'Click'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread resets it, so a quick
    // double tap on the back image reaches Click only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    view = finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight' and method 'Click'");
    target.commonTxtRight = finder.castView(view, R.id.common_txt_right, "field 'commonTxtRight'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Click(p0);
      }
    });
    // Field names and ids differ here: et_projectname is filled from R.id.tv_projectname and
    // et_needtime from R.id.tv_needtime, so renaming either side means keeping this pairing in
    // step. castView throws if the view found is not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_projectname, "field 'et_projectname'");
    target.et_projectname = finder.castView(view, R.id.tv_projectname, "field 'et_projectname'");
    view = finder.findRequiredView(source, R.id.tv_needtime, "field 'et_needtime'");
    target.et_needtime = finder.castView(view, R.id.tv_needtime, "field 'et_needtime'");
    view = finder.findRequiredView(source, R.id.et_othermoney, "field 'et_othermoney'");
    target.et_othermoney = finder.castView(view, R.id.et_othermoney, "field 'et_othermoney'");
    view = finder.findRequiredView(source, R.id.et_allmoney, "field 'et_allmoney'");
    target.et_allmoney = finder.castView(view, R.id.et_allmoney, "field 'et_allmoney'");
    view = finder.findRequiredView(source, R.id.tv_worker, "field 'tv_worker'");
    target.tv_worker = finder.castView(view, R.id.tv_worker, "field 'tv_worker'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'et_remark'");
    target.et_remark = finder.castView(view, R.id.et_remark, "field 'et_remark'");
    view = finder.findRequiredView(source, R.id.et_materialname, "field 'et_materialname'");
    target.et_materialname = finder.castView(view, R.id.et_materialname, "field 'et_materialname'");
    view = finder.findRequiredView(source, R.id.et_needcount, "field 'et_needcount'");
    target.et_needcount = finder.castView(view, R.id.et_needcount, "field 'et_needcount'");
    view = finder.findRequiredView(source, R.id.et_needprice, "field 'et_needprice'");
    target.et_needprice = finder.castView(view, R.id.et_needprice, "field 'et_needprice'");
    view = finder.findRequiredView(source, R.id.tv_needtime_price, "field 'et_needtime_price'");
    target.et_needtime_price = finder.castView(view, R.id.tv_needtime_price, "field 'et_needtime_price'");
    view = finder.findRequiredView(source, R.id.linear_item, "field 'linear_item'");
    target.linear_item = finder.castView(view, R.id.linear_item, "field 'linear_item'");
    // The calculate button is both kept as a field and routed to Click, like the three image slots
    // below.
    view = finder.findRequiredView(source, R.id.tv_btn_calculate, "field 'tv_btn_calculate' and method 'Click'");
    target.tv_btn_calculate = finder.castView(view, R.id.tv_btn_calculate, "field 'tv_btn_calculate'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Click(p0);
      }
    });
    // All three upload slots share Click, and the View p0 each listener passes is the only thing
    // that tells the slots apart there.
    view = finder.findRequiredView(source, R.id.service_applyFix_linear_uploadImg_1, "field 'serviceApplyFixLinearUploadImg1' and method 'Click'");
    target.serviceApplyFixLinearUploadImg1 = finder.castView(view, R.id.service_applyFix_linear_uploadImg_1, "field 'serviceApplyFixLinearUploadImg1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_applyFix_linear_uploadImg_2, "field 'serviceApplyFixLinearUploadImg2' and method 'Click'");
    target.serviceApplyFixLinearUploadImg2 = finder.castView(view, R.id.service_applyFix_linear_uploadImg_2, "field 'serviceApplyFixLinearUploadImg2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_applyFix_linear_uploadImg_3, "field 'serviceApplyFixLinearUploadImg3' and method 'Click'");
    target.serviceApplyFixLinearUploadImg3 = finder.castView(view, R.id.service_applyFix_linear_uploadImg_3, "field 'serviceApplyFixLinearUploadImg3'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Click(p0);
      }
    });
    // tv_submit is looked up only to attach a listener. No field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'Click'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing all eighteen fields drops the activity's references to the views, and any later
    // read of these fields finds null. The click listeners stay on the views and still hold
    // target.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRight = null;
    target.et_projectname = null;
    target.et_needtime = null;
    target.et_othermoney = null;
    target.et_allmoney = null;
    target.tv_worker = null;
    target.et_remark = null;
    target.et_materialname = null;
    target.et_needcount = null;
    target.et_needprice = null;
    target.et_needtime_price = null;
    target.linear_item = null;
    target.tv_btn_calculate = null;
    target.serviceApplyFixLinearUploadImg1 = null;
    target.serviceApplyFixLinearUploadImg2 = null;
    target.serviceApplyFixLinearUploadImg3 = null;
  }
}
