/*
 * Binds a MaterialActivity's views to its fields, then clears them again. bind looks up each view
 * by resource id in the source, casts it to the field's declared type and stores it on the target.
 * The back image also gets a click listener that forwards to the target's back method. unbind
 * nulls the same eight fields, so it belongs after bind, once the views are no longer needed.
 */
package com.dalvirex.zhangzhq.mine.applications;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class MaterialActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.applications.MaterialActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field and method in that failure's message.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'back'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap triggers back only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.back(p0);
      }
    });
    // The remaining fields follow the same find-then-cast step with no listener, and castView
    // supplies each field's own view type.
    target.commonTxtTitle = finder.castView((View) finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.manageSelectInfo = finder.castView((View) finder.findRequiredView(source, R.id.manage_select_info, "field 'manageSelectInfo'"), R.id.manage_select_info, "field 'manageSelectInfo'");
    target.manage_select_info1 = finder.castView((View) finder.findRequiredView(source, R.id.manage_select_info1, "field 'manage_select_info1'"), R.id.manage_select_info1, "field 'manage_select_info1'");
    target.manage_select_info2 = finder.castView((View) finder.findRequiredView(source, R.id.manage_select_info2, "field 'manage_select_info2'"), R.id.manage_select_info2, "field 'manage_select_info2'");
    target.listView = finder.castView((View) finder.findRequiredView(source, R.id.manage_select_listView, "field 'listView'"), R.id.manage_select_listView, "field 'listView'");
    target.linear_search = finder.castView((View) finder.findRequiredView(source, R.id.linear_search, "field 'linear_search'"), R.id.linear_search, "field 'linear_search'");
    target.et_search = finder.castView((View) finder.findRequiredView(source, R.id.manage_select_editText, "field 'et_search'"), R.id.manage_select_editText, "field 'et_search'");
  }

  /**
   * Only the field references are dropped here, while the click listener set in bind stays on the
   * back view.
   */
  @Override public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.manageSelectInfo = null;
    target.manage_select_info1 = null;
    target.manage_select_info2 = null;
    target.listView = null;
    target.linear_search = null;
    target.et_search = null;
  }
}
