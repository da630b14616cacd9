/*
 * Binds the activity's back button, title text and list view from source into the target's fields,
 * routes back-button clicks to target.back, and clears those fields on unbind.
 */
package com.dalvirex.zhangzhq.mine.use;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class CaiLiaoTypeListActivity$$ViewBinder<T extends CaiLiaoTypeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when source lacks this id, so
    // a mismatched layout fails at bind time.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'back'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener ignores rapid repeated taps instead of calling back for each.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back(v);
      }
    });
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.listView, "field 'listView'"), R.id.listView, "field 'listView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so the target must not use them.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.listView = null;
  }
}
