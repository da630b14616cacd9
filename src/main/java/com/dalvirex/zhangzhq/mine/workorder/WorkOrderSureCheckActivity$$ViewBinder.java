/*
 * Binds the check screen's views into fields of the target activity and sends three of them to its
 * click method. bind finds each id in source with findRequiredView, which fails when the id is
 * absent, casts it with castView and stores it. Only back, submit and submit-refuse get debouncing
 * listeners that forward to target.click(view); the text views, the grid and the material list are
 * bound for display only. unbind nulls the same 13 fields, so they are valid only between bind and
 * unbind.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class WorkOrderSureCheckActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.workorder.WorkOrderSureCheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message string names both the field and the click method, so a layout that lacks
    // common_img_back gives a failure that points at both.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'click'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // Every listener in this method passes its own view, so click must branch on the id to
          // tell back, submit and refuse apart.
          target.click(view);
        }
      });
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    // These text views have no listeners; the activity fills them with the work order's name,
    // time, prices, worker and remark.
    target.tv_projectname = finder.castView(finder.findRequiredView(source, R.id.tv_projectname, "field 'tv_projectname'"), R.id.tv_projectname, "field 'tv_projectname'");
    target.tv_time = finder.castView(finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'"), R.id.tv_time, "field 'tv_time'");
    target.tv_timePrice = finder.castView(finder.findRequiredView(source, R.id.tv_timePrice, "field 'tv_timePrice'"), R.id.tv_timePrice, "field 'tv_timePrice'");
    target.tv_othermoney = finder.castView(finder.findRequiredView(source, R.id.tv_othermoney, "field 'tv_othermoney'"), R.id.tv_othermoney, "field 'tv_othermoney'");
    target.tv_allmoney = finder.castView(finder.findRequiredView(source, R.id.tv_allmoney, "field 'tv_allmoney'"), R.id.tv_allmoney, "field 'tv_allmoney'");
    target.tv_worker = finder.castView(finder.findRequiredView(source, R.id.tv_worker, "field 'tv_worker'"), R.id.tv_worker, "field 'tv_worker'");
    target.tv_remark = finder.castView(finder.findRequiredView(source, R.id.tv_remark, "field 'tv_remark'"), R.id.tv_remark, "field 'tv_remark'");
    // Submit and refuse are found, stored and wired the same way, so the only thing that separates
    // them in click is the view that is passed.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'click'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_submit_refuse, "field 'tv_submit_refuse' and method 'click'");
    target.tv_submit_refuse = finder.castView(view, R.id.tv_submit_refuse, "field 'tv_submit_refuse'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.click(view);
        }
      });
    // The grid and the material list container are bound only as fields, so the activity must fill
    // them itself.
    target.workOrderDetailGridView = finder.castView(finder.findRequiredView(source, R.id.workOrder_detail_gridView, "field 'workOrderDetailGridView'"), R.id.workOrder_detail_gridView, "field 'workOrderDetailGridView'");
    target.mLlMaterialList = finder.castView(finder.findRequiredView(source, R.id.ll_material_list, "field 'mLlMaterialList'"), R.id.ll_material_list, "field 'mLlMaterialList'");
  }

  /**
   * Nulls each of the 13 fields that bind set, so the activity stops holding these views once this
   * runs.
   */
  @Override
  public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.tv_projectname = null;
    target.tv_time = null;
    target.tv_timePrice = null;
    target.tv_othermoney = null;
    target.tv_allmoney = null;
    target.tv_worker = null;
    target.tv_remark = null;
    target.tv_submit = null;
    target.tv_submit_refuse = null;
    target.workOrderDetailGridView = null;
    target.mLlMaterialList = null;
  }
}
