/*
 * Wires the views of the work-order detail screen into fields of a WorkOrderDetailActivity and
 * routes their clicks back to it. bind looks up each view by id in source through the given
 * ButterKnife finder, casts it to the type of the matching field and stores it on target. Eight of
 * the views also get a debouncing click listener that forwards to the activity's single onClick
 * method. unbind clears the same 36 fields so the activity no longer holds the views. bind needs
 * the layout holding every one of these ids to already be in place on source.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.myview.CircleImageView;
import com.dalvirex.zhangzhq.myview.MyGridView;
import com.dalvirex.zhangzhq.myview.MyListView;

/**
 * Registered per target type, so the binder works for WorkOrderDetailActivity and any subclass of
 * it, because every field and the onClick method are reached through target.
 */
public class WorkOrderDetailActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs top to bottom with no recovery: the first id that is missing or whose view does not fit
   * its field's type throws, and the fields before it stay bound. The finder decides how source is
   * searched, so the same code serves whatever kind of source the caller passes.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the looked-up view is only
    // fetched once before being cast and given its listener.
    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // text is only used in that error message, and it names both the field and the click method
    // that depend on the view.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    // castView converts the view to the declared type of the field it is assigned to and fails
    // with an error naming the field if the layout uses an incompatible view class.
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so a quick double tap on back does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        // Every listener in bind calls this same method with the view that was tapped, so onClick
        // has to tell the buttons apart by the clicked view, for example by its id.
        target.onClick(clicked);
      }
    });
    // Views with no click handling are looked up and cast in one expression, because nothing else
    // needs the view afterward.
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    // The header's right image is wired the same way as the back image: field first, then the
    // shared click handler.
    view = finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight' and method 'onClick'");
    target.commonImgRight = finder.castView(view, R.id.common_img_right, "field 'commonImgRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // Order here only affects which field gets its error first. Each lookup is independent, so
    // reordering lines does not change the result when the layout is complete.
    target.workOrderDetailName = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_name, "field 'workOrderDetailName'"), R.id.workOrder_detail_name, "field 'workOrderDetailName'");
    // This container is stored and also made clickable, so taps anywhere inside it go to onClick
    // unless a child view handles them itself.
    view = finder.findRequiredView(source, R.id.workOrder_detail_linear_spread, "field 'workOrderDetailLinearSpread' and method 'onClick'");
    target.workOrderDetailLinearSpread = finder.castView(view, R.id.workOrder_detail_linear_spread, "field 'workOrderDetailLinearSpread'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // Although this field is about calling, it gets no listener here, so any click behaviour for
    // it has to be set up by the activity itself.
    target.workOrderDetailCallPhone = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_callPhone, "field 'workOrderDetailCallPhone'"), R.id.workOrder_detail_callPhone, "field 'workOrderDetailCallPhone'");
    target.workOrderDetailArea = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_area, "field 'workOrderDetailArea'"), R.id.workOrder_detail_area, "field 'workOrderDetailArea'");
    target.workOrderDetailAddress = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_address, "field 'workOrderDetailAddress'"), R.id.workOrder_detail_address, "field 'workOrderDetailAddress'");
    target.workOrderDetailType = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_type, "field 'workOrderDetailType'"), R.id.workOrder_detail_type, "field 'workOrderDetailType'");
    target.workOrderTxtPhoneNumber = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_txt_phoneNumber, "field 'workOrderTxtPhoneNumber'"), R.id.workOrder_detail_txt_phoneNumber, "field 'workOrderTxtPhoneNumber'");
    target.workOrderDetailDescription = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_description, "field 'workOrderDetailDescription'"), R.id.workOrder_detail_description, "field 'workOrderDetailDescription'");
    // The cast target comes from the field's declared type, so swapping the layout element for
    // another grid class only works if that class is compatible with the field.
    target.workOrderDetailGridView = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_gridView, "field 'workOrderDetailGridView'"), R.id.workOrder_detail_gridView, "field 'workOrderDetailGridView'");
    // The refuse and accept buttons reach the same onClick, and the clicked view is the only thing
    // that separates the two actions there.
    view = finder.findRequiredView(source, R.id.workOrder_detail_btn_refuse, "field 'workOrderDetailBtnRefuse' and method 'onClick'");
    target.workOrderDetailBtnRefuse = finder.castView(view, R.id.workOrder_detail_btn_refuse, "field 'workOrderDetailBtnRefuse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // Bound right after refuse and with the same pattern, but it has its own id, so onClick sees a
    // different view for accept.
    view = finder.findRequiredView(source, R.id.workOrder_detail_btn_accept, "field 'workOrderDetailBtnAccept' and method 'onClick'");
    target.workOrderDetailBtnAccept = finder.castView(view, R.id.workOrder_detail_btn_accept, "field 'workOrderDetailBtnAccept'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    target.workOrderDetailDetail = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_detail, "field 'workOrderDetailDetail'"), R.id.workOrder_detail_detail, "field 'workOrderDetailDetail'");
    // This scroll container is clickable as a whole, so it is one more source that onClick must
    // recognise.
    view = finder.findRequiredView(source, R.id.workOrder_detail_linear_scroll, "field 'workOrderDetailLinearScroll' and method 'onClick'");
    target.workOrderDetailLinearScroll = finder.castView(view, R.id.workOrder_detail_linear_scroll, "field 'workOrderDetailLinearScroll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    // The comment list is only stored. Filling it, for example with an adapter, is left to the
    // activity.
    target.workOrderDetailCommentList = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_commentList, "field 'workOrderDetailCommentList'"), R.id.workOrder_detail_commentList, "field 'workOrderDetailCommentList'");
    // The progress containers for check, finish, accept, comment and apply are plain field
    // bindings, and the activity decides how each one looks.
    target.workOrderDetailLinearProgressCheck = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressCheck, "field 'workOrderDetailLinearProgressCheck'"), R.id.workOrder_detail_linear_progressCheck, "field 'workOrderDetailLinearProgressCheck'");
    target.workOrderDetailLinearProgressFinish = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressFinish, "field 'workOrderDetailLinearProgressFinish'"), R.id.workOrder_detail_linear_progressFinish, "field 'workOrderDetailLinearProgressFinish'");
    target.workOrderDetailLinearProgressAccept = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressAccept, "field 'workOrderDetailLinearProgressAccept'"), R.id.workOrder_detail_linear_progressAccept, "field 'workOrderDetailLinearProgressAccept'");
    target.workOrderDetailLinearProgressComment = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressComment, "field 'workOrderDetailLinearProgressComment'"), R.id.workOrder_detail_linear_progressComment, "field 'workOrderDetailLinearProgressComment'");
    // The comment container is both a stored field and a click source, unlike the progress
    // containers bound around it.
    view = finder.findRequiredView(source, R.id.workOrder_detail_linear_comment, "field 'workOrderDetailLinearComment' and method 'onClick'");
    target.workOrderDetailLinearComment = finder.castView(view, R.id.workOrder_detail_linear_comment, "field 'workOrderDetailLinearComment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    target.workOrderDetailLinearProgressApply = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressApply, "field 'workOrderDetailLinearProgressApply'"), R.id.workOrder_detail_linear_progressApply, "field 'workOrderDetailLinearProgressApply'");
    // The outer progress container is bound separately from its step containers, so the activity
    // can change it without touching each step.
    target.workOrderDetailLinearProgressContainer = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_linear_progressContainer, "field 'workOrderDetailLinearProgressContainer'"), R.id.workOrder_detail_linear_progressContainer, "field 'workOrderDetailLinearProgressContainer'");
    // From here on the field names use underscores, yet they are bound the same way: every id is
    // still required and every cast still has to match.
    target.iv_headimg = finder.castView(finder.findRequiredView(source, R.id.iv_headimg, "field 'iv_headimg'"), R.id.iv_headimg, "field 'iv_headimg'");
    target.tv_servicenum = finder.castView(finder.findRequiredView(source, R.id.tv_servicenum, "field 'tv_servicenum'"), R.id.tv_servicenum, "field 'tv_servicenum'");
    target.linear_btn = finder.castView(finder.findRequiredView(source, R.id.linear_btn, "field 'linear_btn'"), R.id.linear_btn, "field 'linear_btn'");
    // Each ll_ container is bound next to the workOrder_detail_ view with the same suffix, so the
    // activity can change both.
    target.ll_sbmc = finder.castView(finder.findRequiredView(source, R.id.ll_sbmc, "field 'll_sbmc'"), R.id.ll_sbmc, "field 'll_sbmc'");
    target.workOrder_detail_sbmc = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbmc, "field 'workOrder_detail_sbmc'"), R.id.workOrder_detail_sbmc, "field 'workOrder_detail_sbmc'");
    target.ll_sbbh = finder.castView(finder.findRequiredView(source, R.id.ll_sbbh, "field 'll_sbbh'"), R.id.ll_sbbh, "field 'll_sbbh'");
    target.workOrder_detail_sbbh = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbbh, "field 'workOrder_detail_sbbh'"), R.id.workOrder_detail_sbbh, "field 'workOrder_detail_sbbh'");
    target.ll_sbxh = finder.castView(finder.findRequiredView(source, R.id.ll_sbxh, "field 'll_sbxh'"), R.id.ll_sbxh, "field 'll_sbxh'");
    target.workOrder_detail_sbxh = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbxh, "field 'workOrder_detail_sbxh'"), R.id.workOrder_detail_sbxh, "field 'workOrder_detail_sbxh'");
    target.ll_sbzt = finder.castView(finder.findRequiredView(source, R.id.ll_sbzt, "field 'll_sbzt'"), R.id.ll_sbzt, "field 'll_sbzt'");
    target.workOrder_detail_sbzt = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_sbzt, "field 'workOrder_detail_sbzt'"), R.id.workOrder_detail_sbzt, "field 'workOrder_detail_sbzt'");
    // This right-hand header text is the last click source and also goes to the shared onClick,
    // which brings the number of forwarded views to eight.
    view = finder.findRequiredView(source, R.id.common_txt_right, "field 'common_txt_right' and method 'onClick'");
    target.common_txt_right = finder.castView(view, R.id.common_txt_right, "field 'common_txt_right'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null so the views can be released with the
   * activity. Listeners set in bind stay on the views themselves, and calling unbind without a
   * bind leaves the fields null.
   */
  @Override public void unbind(T target) {
    // The cleared fields match the bind list one to one, so a field added to bind has to be added
    // here as well, or it keeps its view after unbind.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonImgRight = null;
    target.workOrderDetailName = null;
    target.workOrderDetailLinearSpread = null;
    target.workOrderDetailCallPhone = null;
    target.workOrderDetailArea = null;
    target.workOrderDetailAddress = null;
    target.workOrderDetailType = null;
    target.workOrderTxtPhoneNumber = null;
    target.workOrderDetailDescription = null;
    target.workOrderDetailGridView = null;
    target.workOrderDetailBtnRefuse = null;
    target.workOrderDetailBtnAccept = null;
    target.workOrderDetailDetail = null;
    target.workOrderDetailLinearScroll = null;
    target.workOrderDetailCommentList = null;
    target.workOrderDetailLinearProgressCheck = null;
    target.workOrderDetailLinearProgressFinish = null;
    target.workOrderDetailLinearProgressAccept = null;
    target.workOrderDetailLinearProgressComment = null;
    target.workOrderDetailLinearComment = null;
    target.workOrderDetailLinearProgressApply = null;
    target.workOrderDetailLinearProgressContainer = null;
    target.iv_headimg = null;
    target.tv_servicenum = null;
    target.linear_btn = null;
    target.ll_sbmc = null;
    target.workOrder_detail_sbmc = null;
    target.ll_sbbh = null;
    target.workOrder_detail_sbbh = null;
    target.ll_sbxh = null;
    target.workOrder_detail_sbxh = null;
    target.ll_sbzt = null;
    target.workOrder_detail_sbzt = null;
    // Last field cleared. After this, any code in the activity that reads one of these fields has
    // to expect null.
    target.common_txt_right = null;
  }
}
