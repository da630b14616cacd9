/*
 * Connects the turnover detail list activity to its layout. bind looks up six required views in
 * source by resource id and casts each into a field of target. The back, start, end and search
 * views also get a debouncing click listener that forwards to target.onClick, while the list and
 * title are bound as fields only. unbind nulls the same six fields.
 */
package com.dalvirex.zhangzhq.turnover;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.zhangzhq.R;

public class MyTurnoverDetailListActivity$$ViewBinder<T extends MyTurnoverDetailListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the four anonymous listeners below capture target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from source, findRequiredView throws, and the message includes this
    // description naming the field and the method.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.common_img_back, "field 'mIvBack'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick, so that method has to tell the views apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'onClick'");
    target.mTvStart = finder.castView(view, R.id.tv_start, "field 'mTvStart'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'onClick'");
    target.mTvEnd = finder.castView(view, R.id.tv_end, "field 'mTvEnd'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = finder.castView(view, R.id.tv_search, "field 'mTvSearch'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPullToListView = finder.castView(finder.findRequiredView(source, R.id.pullToListView, "field 'mPullToListView'"), R.id.pullToListView, "field 'mPullToListView'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'mTvTitle'"), R.id.common_txt_title, "field 'mTvTitle'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvSearch = null;
    target.mPullToListView = null;
    target.mTvTitle = null;
  }
}
