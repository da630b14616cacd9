/*
 * Looks up the balance screen's back image, five balance text views and list view by resource id
 * in the given source and stores each in a field of the target activity, then clears those fields
 * on unbind. bind must run once the layout holding these ids exists, and unbind resets exactly the
 * seven fields bind assigns.
 */
package com.dalvirex.zhangzhq.balance;

import android.view.View;

import butterknife.ButterKnife;

import com.dalvirex.zhangzhq.R;

public class BalanceActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.balance.BalanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is cast and stored before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws when source has no view with this id, and the quoted field name
    // labels that error; castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.common_img_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvBalance'");
    target.mTvBalance = finder.castView(view, R.id.tv_balance, "field 'mTvBalance'");
    view = finder.findRequiredView(source, R.id.tv_balance_key, "field 'mTvBalanceKey'");
    target.mTvBalanceKey = finder.castView(view, R.id.tv_balance_key, "field 'mTvBalanceKey'");
    view = finder.findRequiredView(source, R.id.tv_balance_value, "field 'mTvBalanceValue'");
    target.mTvBalanceValue = finder.castView(view, R.id.tv_balance_value, "field 'mTvBalanceValue'");
    view = finder.findRequiredView(source, R.id.tv_balance_detail, "field 'mTvBalanceDetail'");
    target.mTvBalanceDetail = finder.castView(view, R.id.tv_balance_detail, "field 'mTvBalanceDetail'");
    view = finder.findRequiredView(source, R.id.tv_balance_date, "field 'mTvBalanceDate'");
    target.mTvBalanceDate = finder.castView(view, R.id.tv_balance_date, "field 'mTvBalanceDate'");
    view = finder.findRequiredView(source, R.id.pullToListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.pullToListView, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling drops the activity's view references, so any of these fields reads null after unbind
    // until bind runs again.
    target.mIvBack = null;
    target.mTvBalance = null;
    target.mTvBalanceKey = null;
    target.mTvBalanceValue = null;
    target.mTvBalanceDetail = null;
    target.mTvBalanceDate = null;
    target.mListView = null;
  }
}
