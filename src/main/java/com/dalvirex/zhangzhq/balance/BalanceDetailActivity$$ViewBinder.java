/*
 * Finds the back image and six detail value views of the balance detail screen by resource id in
 * the source and assigns each to its field on the target activity, then nulls the same fields on
 * unbind. Each id maps to one field, and the quoted string only names that field in lookup or cast
 * errors.
 */
package com.dalvirex.zhangzhq.balance;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.zhangzhq.R;

public class BalanceDetailActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.balance.BalanceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each of the seven lookups, so each result must be cast and stored before the next
    // call.
    View view;
    // The back image id matches the one the balance screen binds, so both layouts must define it;
    // a missing id throws rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.common_img_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_out_amount_value, "field 'mTvOutAmountValue'");
    target.mTvOutAmountValue = finder.castView(view, R.id.tv_out_amount_value, "field 'mTvOutAmountValue'");
    view = finder.findRequiredView(source, R.id.tv_out_type_value, "field 'mTvOutTypeValue'");
    target.mTvOutTypeValue = finder.castView(view, R.id.tv_out_type_value, "field 'mTvOutTypeValue'");
    view = finder.findRequiredView(source, R.id.tv_date_value, "field 'mTvDateValue'");
    target.mTvDateValue = finder.castView(view, R.id.tv_date_value, "field 'mTvDateValue'");
    view = finder.findRequiredView(source, R.id.tv_trade_no_value, "field 'mTvTradeNoValue'");
    target.mTvTradeNoValue = finder.castView(view, R.id.tv_trade_no_value, "field 'mTvTradeNoValue'");
    view = finder.findRequiredView(source, R.id.tv_balance_amount_value, "field 'mTvBalanceAmountValue'");
    target.mTvBalanceAmountValue = finder.castView(view, R.id.tv_balance_amount_value, "field 'mTvBalanceAmountValue'");
    // Last required view; if any earlier lookup threw, the later fields stay unassigned.
    view = finder.findRequiredView(source, R.id.tv_extra_value, "field 'mTvExtraValue'");
    target.mTvExtraValue = finder.castView(view, R.id.tv_extra_value, "field 'mTvExtraValue'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field bind set, so views are not kept reachable through the activity after
    // unbind.
    target.mIvBack = null;
    target.mTvOutAmountValue = null;
    target.mTvOutTypeValue = null;
    target.mTvDateValue = null;
    target.mTvTradeNoValue = null;
    target.mTvBalanceAmountValue = null;
    target.mTvExtraValue = null;
  }
}
