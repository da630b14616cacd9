/*
 * Fills eleven view fields of a DeviceInfoRepairDetailActivity from the views in the bound source,
 * each found by resource id and cast to the field's declared type. Taps on the back icon are
 * routed to the activity's no-argument onClick(). bind must run before the activity reads any of
 * these fields, and unbind nulls the same eleven fields.
 */
package com.dalvirex.zhangzhq.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class DeviceInfoRepairDetailActivity$$ViewBinder<T extends DeviceInfoRepairDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description text if the layout has no view with the id, so
    // every id bound here must exist in the layout the activity supplies.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener drops further taps until its re-enable step, posted to the view, has
    // run, so a quick double tap calls onClick() once; the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    // One local is reused for every lookup; the cast result goes straight into the target field,
    // so a layout widget of another class makes that assignment fail.
    view = finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight'");
    target.commonTxtRight = finder.castView(view, R.id.common_txt_right, "field 'commonTxtRight'");
    view = finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'");
    target.commonImgRight = finder.castView(view, R.id.common_img_right, "field 'commonImgRight'");
    view = finder.findRequiredView(source, R.id.tv_careCompany, "field 'tvCareCompany'");
    target.tvCareCompany = finder.castView(view, R.id.tv_careCompany, "field 'tvCareCompany'");
    view = finder.findRequiredView(source, R.id.tv_repairname, "field 'tvRepairname'");
    target.tvRepairname = finder.castView(view, R.id.tv_repairname, "field 'tvRepairname'");
    view = finder.findRequiredView(source, R.id.tv_carePhone, "field 'tvCarePhone'");
    target.tvCarePhone = finder.castView(view, R.id.tv_carePhone, "field 'tvCarePhone'");
    view = finder.findRequiredView(source, R.id.tv_repaircontent, "field 'tvRepaircontent'");
    target.tvRepaircontent = finder.castView(view, R.id.tv_repaircontent, "field 'tvRepaircontent'");
    view = finder.findRequiredView(source, R.id.tv_repairremark, "field 'tvRepairremark'");
    target.tvRepairremark = finder.castView(view, R.id.tv_repairremark, "field 'tvRepairremark'");
    view = finder.findRequiredView(source, R.id.tv_repairtime, "field 'tvRepairtime'");
    target.tvRepairtime = finder.castView(view, R.id.tv_repairtime, "field 'tvRepairtime'");
    view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore'");
    target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
  }

  /**
   * Clears exactly the fields set in bind, so the activity holds no references to the views
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRight = null;
    target.commonImgRight = null;
    target.tvCareCompany = null;
    target.tvRepairname = null;
    target.tvCarePhone = null;
    target.tvRepaircontent = null;
    target.tvRepairremark = null;
    target.tvRepairtime = null;
    target.ivMore = null;
  }
}
