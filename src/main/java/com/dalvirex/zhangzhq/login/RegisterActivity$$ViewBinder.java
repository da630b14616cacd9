/*
 * Binds a RegisterActivity's registration form with Butter Knife: the four edit fields, the title,
 * the back image and the get-code text are found by id and stored in the target's fields. The back
 * image, the get-code text and the next button all send clicks to the same onClick, which must
 * tell them apart by the view it receives. bind must run before these fields are read, and unbind
 * clears them again.
 */
package com.dalvirex.zhangzhq.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.et_phone = finder.castView(finder.findRequiredView(source, R.id.regist_edit_userphone, "field 'et_phone'"), R.id.regist_edit_userphone, "field 'et_phone'");
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.login_edit_code, "field 'et_code'"), R.id.login_edit_code, "field 'et_code'");
    target.et_pwd = finder.castView(finder.findRequiredView(source, R.id.regist_edit_userpwd, "field 'et_pwd'"), R.id.regist_edit_userpwd, "field 'et_pwd'");
    target.et_repwd = finder.castView(finder.findRequiredView(source, R.id.regist_edit_userrepwd, "field 'et_repwd'"), R.id.regist_edit_userrepwd, "field 'et_repwd'");
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener ignores further clicks for a short while after one is handled, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    view = finder.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onClick'");
    target.tv_getcode = finder.castView(view, R.id.tv_getcode, "field 'tv_getcode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The next button is bound only for its listener and gets no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.register_txt_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared here; the click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.et_phone = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_repwd = null;
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.tv_getcode = null;
  }
}
