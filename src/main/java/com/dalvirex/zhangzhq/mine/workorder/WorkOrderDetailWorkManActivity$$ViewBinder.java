/*
 * Looks up each view of the work order detail screen inside the given source by resource id, casts
 * it to the type of the matching field on the activity, and stores it there, so the activity can
 * use those fields once binding is done. Seven of the views also get a debouncing click listener,
 * and every one of them forwards to the activity's single onClick method. The binding step has to
 * run after the screen's layout is in place, because a view it cannot find makes the lookup fail.
 * The unbind step later clears the same fields so the activity stops holding on to them.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.zhangzhq.R;

/**
 * The type bound lets the same binder serve the activity or any subclass of it, and writing
 * straight to the target's fields means those fields cannot be private to the activity.
 */
public class WorkOrderDetailWorkManActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailWorkManActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup passes a description string that the finder puts into its error message,
   * so a missing id or a view of the wrong type fails here, naming the field, rather than leaving
   * a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view that needs both a field and a click handler is looked up once into the local
    // variable, and that same instance is then cast and given the listener.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener ignores a click that arrives too soon after one it has just handled,
    // so a double tap on back does not fire onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one nested expression, because nothing
    // else in this method needs the view afterwards.
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtRight = finder.castView(finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight'"), R.id.common_txt_right, "field 'commonTxtRight'");
    target.commonImgRight = finder.castView(finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'"), R.id.common_img_right, "field 'commonImgRight'");
    target.workOrderDetailName = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_name, "field 'workOrderDetailName'"), R.id.workOrder_detail_name, "field 'workOrderDetailName'");
    // The spread row is a second click source, and it reaches the same onClick as the back image,
    // so onClick has to use the view it receives to tell the sources apart.
    view = finder.findRequiredView(source, R.id.workOrder_detail_linear_spread, "field 'workOrderDetailLinearSpread' and method 'onClick'");
    target.workOrderDetailLinearSpread = finder.castView(view, R.id.workOrder_detail_linear_spread, "field 'workOrderDetailLinearSpread'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    target.workOrderDetailTxtPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_txt_phoneNumber, "field 'workOrderDetailTxtPhoneNumber'"), R.id.workOrder_detail_txt_phoneNumber, "field 'workOrderDetailTxtPhoneNumber'");
    // The call control also routes to the shared onClick, while the phone number field bound just
    // above it only gets a field and no listener.
    view = finder.findRequiredView(source, R.id.workOrder_detail_callPhone, "field 'workOrderDetailCallPhone' and method 'onClick'");
    target.workOrderDetailCallPhone = finder.castView(view, R.id.workOrder_detail_callPhone, "field 'workOrderDetailCallPhone'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    target.workOrderDetailArea = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_area, "field 'workOrderDetailArea'"), R.id.workOrder_detail_area, "field 'workOrderDetailArea'");
    target.workOrderDetailAddress = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_address, "field 'workOrderDetailAddress'"), R.id.workOrder_detail_address, "field 'workOrderDetailAddress'");
    target.workOrderDetailType = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_type, "field 'workOrderDetailType'"), R.id.workOrder_detail_type, "field 'workOrderDetailType'");
    target.workOrderDetailSbmc = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbmc, "field 'workOrderDetailSbmc'"), R.id.workOrder_detail_sbmc, "field 'workOrderDetailSbmc'");
    target.workOrderDetailSbbh = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbbh, "field 'workOrderDetailSbbh'"), R.id.workOrder_detail_sbbh, "field 'workOrderDetailSbbh'");
    target.workOrderDetailSbxh = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbxh, "field 'workOrderDetailSbxh'"), R.id.workOrder_detail_sbxh, "field 'workOrderDetailSbxh'");
    target.workOrderDetailSbzt = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbzt, "field 'workOrderDetailSbzt'"), R.id.workOrder_detail_sbzt, "field 'workOrderDetailSbzt'");
    target.workOrderDetailDescription = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_description, "field 'workOrderDetailDescription'"), R.id.workOrder_detail_description, "field 'workOrderDetailDescription'");
    // Each castView target type comes from the declared field type on the activity, so changing a
    // field's class without changing the layout view makes binding fail for that field.
    target.workOrderDetailGridView = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_gridView, "field 'workOrderDetailGridView'"), R.id.workOrder_detail_gridView, "field 'workOrderDetailGridView'");
    // The refuse and accept buttons both call the same onClick, so a handler that changes either
    // one must check the clicked view's id rather than assume which button was pressed.
    view = finder.findRequiredView(source, R.id.workOrder_detail_btn_refuse, "field 'workOrderDetailBtnRefuse' and method 'onClick'");
    target.workOrderDetailBtnRefuse = finder.castView(view, R.id.workOrder_detail_btn_refuse, "field 'workOrderDetailBtnRefuse'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // Like refuse, the accept button keeps its field so the activity can change it later, and its
    // clicks go through onClick.
    view = finder.findRequiredView(source, R.id.workOrder_detail_btn_accept, "field 'workOrderDetailBtnAccept' and method 'onClick'");
    target.workOrderDetailBtnAccept = finder.castView(view, R.id.workOrder_detail_btn_accept, "field 'workOrderDetailBtnAccept'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    target.workOrderDetailDetail = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_detail, "field 'workOrderDetailDetail'"), R.id.workOrder_detail_detail, "field 'workOrderDetailDetail'");
    // The scroll row is the sixth view wired to onClick, and its field is assigned before the
    // listener is attached, the same order used for the other clickable views.
    view = finder.findRequiredView(source, R.id.workOrder_detail_linear_scroll, "field 'workOrderDetailLinearScroll' and method 'onClick'");
    target.workOrderDetailLinearScroll = finder.castView(view, R.id.workOrder_detail_linear_scroll, "field 'workOrderDetailLinearScroll'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // These progress rows are only stored as fields; none of them gets a listener, so taps on them
    // never reach onClick.
    target.workOrderDetailLinearProgressCheck = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressCheck, "field 'workOrderDetailLinearProgressCheck'"), R.id.workOrder_detail_linear_progressCheck, "field 'workOrderDetailLinearProgressCheck'");
    target.workOrderDetailLinearProgressFinish = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressFinish, "field 'workOrderDetailLinearProgressFinish'"), R.id.workOrder_detail_linear_progressFinish, "field 'workOrderDetailLinearProgressFinish'");
    target.workOrderDetailLinearProgressAccept = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressAccept, "field 'workOrderDetailLinearProgressAccept'"), R.id.workOrder_detail_linear_progressAccept, "field 'workOrderDetailLinearProgressAccept'");
    target.workOrderDetailLinearProgressComment = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressComment, "field 'workOrderDetailLinearProgressComment'"), R.id.workOrder_detail_linear_progressComment, "field 'workOrderDetailLinearProgressComment'");
    target.workOrderDetailLinearProgressApply = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressApply, "field 'workOrderDetailLinearProgressApply'"), R.id.workOrder_detail_linear_progressApply, "field 'workOrderDetailLinearProgressApply'");
    target.workOrderDetailCommentList = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_commentList, "field 'workOrderDetailCommentList'"), R.id.workOrder_detail_commentList, "field 'workOrderDetailCommentList'");
    target.workOrderDetailPullToScrollView = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_pullToScrollView, "field 'workOrderDetailPullToScrollView'"), R.id.workOrder_detail_pullToScrollView, "field 'workOrderDetailPullToScrollView'");
    // The comment row is the last of the seven click sources, and its listener has the same shape
    // as the others.
    view = finder.findRequiredView(source, R.id.workOrder_detail_linear_comment, "field 'workOrderDetailLinearComment' and method 'onClick'");
    target.workOrderDetailLinearComment = finder.castView(view, R.id.workOrder_detail_linear_comment, "field 'workOrderDetailLinearComment'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // The progress container and its two text buttons are bound as plain fields with no click
    // handling attached here.
    target.workOrderDetailLinearProgressContainer = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressContainer, "field 'workOrderDetailLinearProgressContainer'"), R.id.workOrder_detail_linear_progressContainer, "field 'workOrderDetailLinearProgressContainer'");
    target.workOrderDetailTxtBtnProgressFinish = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_txtBtn_progressFinish, "field 'workOrderDetailTxtBtnProgressFinish'"), R.id.workOrder_detail_txtBtn_progressFinish, "field 'workOrderDetailTxtBtnProgressFinish'");
    target.workOrderDetailTxtBtnProgressAccept = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_txtBtn_progressAccept, "field 'workOrderDetailTxtBtnProgressAccept'"), R.id.workOrder_detail_txtBtn_progressAccept, "field 'workOrderDetailTxtBtnProgressAccept'");
    // These three fields use a different naming style from the rest, but they are bound the same
    // way and are just as required.
    target.iv_headimg = finder.castView(finder.findRequiredView(source, R.id.iv_headimg, "field 'iv_headimg'"), R.id.iv_headimg, "field 'iv_headimg'");
    target.tv_servicenum = finder.castView(finder.findRequiredView(source, R.id.tv_servicenum, "field 'tv_servicenum'"), R.id.tv_servicenum, "field 'tv_servicenum'");
    target.linear_btn = finder.castView(finder.findRequiredView(source, R.id.linear_btn, "field 'linear_btn'"), R.id.linear_btn, "field 'linear_btn'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the activity no longer refers to
   * the views after it is unbound.
   */
  @Override public void unbind(T target) {
    // Only the fields are set to null; the click listeners attached in bind are not removed by
    // this method.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRight = null;
    target.commonImgRight = null;
    target.workOrderDetailName = null;
    target.workOrderDetailLinearSpread = null;
    target.workOrderDetailTxtPhoneNumber = null;
    target.workOrderDetailCallPhone = null;
    target.workOrderDetailArea = null;
    target.workOrderDetailAddress = null;
    target.workOrderDetailType = null;
    target.workOrderDetailSbmc = null;
    target.workOrderDetailSbbh = null;
    target.workOrderDetailSbxh = null;
    target.workOrderDetailSbzt = null;
    target.workOrderDetailDescription = null;
    target.workOrderDetailGridView = null;
    target.workOrderDetailBtnRefuse = null;
    target.workOrderDetailBtnAccept = null;
    target.workOrderDetailDetail = null;
    target.workOrderDetailLinearScroll = null;
    target.workOrderDetailLinearProgressCheck = null;
    target.workOrderDetailLinearProgressFinish = null;
    target.workOrderDetailLinearProgressAccept = null;
    target.workOrderDetailLinearProgressComment = null;
    target.workOrderDetailLinearProgressApply = null;
    target.workOrderDetailCommentList = null;
    target.workOrderDetailPullToScrollView = null;
    target.workOrderDetailLinearComment = null;
    target.workOrderDetailLinearProgressContainer = null;
    target.workOrderDetailTxtBtnProgressFinish = null;
    target.workOrderDetailTxtBtnProgressAccept = null;
    target.iv_headimg = null;
    target.tv_servicenum = null;
    // This is the last of the thirty-five fields set in bind, so a field added there must also be
    // cleared here to keep the two methods matched.
    target.linear_btn = null;
  }
}
