/*
 * Binds an AreaAcitivy's views with Butter Knife: bind looks up the back image, the title text and
 * the list view by id, stores them in the target's fields and sends back-image clicks to back();
 * unbind clears those fields so the activity stops holding the views.
 */
package com.dalvirex.zhangzhq.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class AreaAcitivy$$ViewBinder<T extends AreaAcitivy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The message string names both the field and the method, so a layout without this id fails
    // with a readable error.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'back'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.back(p0);
      }
    });
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.listView = finder.castView(finder.findRequiredView(source, R.id.area_listview, "field 'listView'"), R.id.area_listview, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.listView = null;
  }
}
