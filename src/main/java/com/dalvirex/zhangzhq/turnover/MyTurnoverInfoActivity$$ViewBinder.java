/*
 * Connects the turnover info activity to its layout by looking up eight required views by resource
 * id and casting each into a field of target, with no click handlers; unbind sets the same eight
 * fields back to null.
 */
package com.dalvirex.zhangzhq.turnover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalvirex.zhangzhq.R;

public class MyTurnoverInfoActivity$$ViewBinder<T extends MyTurnoverInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each field is set in one step. findRequiredView fails if the id is absent from source, and
    // castView fails if the view does not match the field's type, so a layout change breaks
    // binding at once.
    target.mIvBack = finder.castView(finder.findRequiredView(source, R.id.common_img_back, "field 'mIvBack'"), R.id.common_img_back, "field 'mIvBack'");
    target.mTvDangkouValue = finder.castView(finder.findRequiredView(source, R.id.tv_dangkou_value, "field 'mTvDangkouValue'"), R.id.tv_dangkou_value, "field 'mTvDangkouValue'");
    target.mTvTodayValue = finder.castView(finder.findRequiredView(source, R.id.tv_today_value, "field 'mTvTodayValue'"), R.id.tv_today_value, "field 'mTvTodayValue'");
    target.mTvWeekValue = finder.castView(finder.findRequiredView(source, R.id.tv_week_value, "field 'mTvWeekValue'"), R.id.tv_week_value, "field 'mTvWeekValue'");
    target.mTvMonthValue = finder.castView(finder.findRequiredView(source, R.id.tv_month_value, "field 'mTvMonthValue'"), R.id.tv_month_value, "field 'mTvMonthValue'");
    target.mTvYearValue = finder.castView(finder.findRequiredView(source, R.id.tv_year_value, "field 'mTvYearValue'"), R.id.tv_year_value, "field 'mTvYearValue'");
    target.mTvTotalValue = finder.castView(finder.findRequiredView(source, R.id.tv_total_value, "field 'mTvTotalValue'"), R.id.tv_total_value, "field 'mTvTotalValue'");
    target.mTvDetail = finder.castView(finder.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail'"), R.id.tv_detail, "field 'mTvDetail'");
  }

  /**
   * After unbind these fields are null, so code that runs later must not read them.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvDangkouValue = null;
    target.mTvTodayValue = null;
    target.mTvWeekValue = null;
    target.mTvMonthValue = null;
    target.mTvYearValue = null;
    target.mTvTotalValue = null;
    target.mTvDetail = null;
  }
}
