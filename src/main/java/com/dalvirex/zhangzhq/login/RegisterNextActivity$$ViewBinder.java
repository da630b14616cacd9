/*
 * Connects the views of a RegisterNextActivity layout to that activity's fields through
 * ButterKnife. bind finds each view by resource id in the source and casts it into the matching
 * target field. For six of those views it also installs a debouncing click listener that forwards
 * to the target's single onClick. unbind nulls the same eleven fields that bind assigned.
 */
package com.dalvirex.zhangzhq.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

/**
 * Because bind writes straight to the activity's fields, the bound fields must be reachable from
 * this package, so none of them can be private.
 */
public class RegisterNextActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.login.RegisterNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each castView it still holds the view just
    // found, which is why setOnClickListener is called on it rather than on the field.
    View view;
    // findRequiredView throws, quoting this description, when the id is missing from the layout.
    // Deleting a view from the XML therefore fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the clicked view to the same onClick, so that method has to tell
        // the sources apart itself, for example by the view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    view = finder.findRequiredView(source, R.id.register_txt_selectArea, "field 'registerTxtSelectArea'");
    target.registerTxtSelectArea = finder.castView(view, R.id.register_txt_selectArea, "field 'registerTxtSelectArea'");
    view = finder.findRequiredView(source, R.id.register_linear_selectArea, "field 'registerLinearSelectArea' and method 'onClick'");
    target.registerLinearSelectArea = finder.castView(view, R.id.register_linear_selectArea, "field 'registerLinearSelectArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_txt_selectHospital, "field 'registerTxtSelectHospital'");
    target.registerTxtSelectHospital = finder.castView(view, R.id.register_txt_selectHospital, "field 'registerTxtSelectHospital'");
    view = finder.findRequiredView(source, R.id.register_linear_selectHospital, "field 'registerLinearSelectHospital' and method 'onClick'");
    target.registerLinearSelectHospital = finder.castView(view, R.id.register_linear_selectHospital, "field 'registerLinearSelectHospital'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_txt_selectDepartment, "field 'registerTxtSelectDepartment'");
    target.registerTxtSelectDepartment = finder.castView(view, R.id.register_txt_selectDepartment, "field 'registerTxtSelectDepartment'");
    view = finder.findRequiredView(source, R.id.register_linear_selectDepartment, "field 'registerLinearSelectDepartment' and method 'onClick'");
    target.registerLinearSelectDepartment = finder.castView(view, R.id.register_linear_selectDepartment, "field 'registerLinearSelectDepartment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_edit_realName, "field 'registereditRealName'");
    target.registereditRealName = finder.castView(view, R.id.register_edit_realName, "field 'registereditRealName'");
    view = finder.findRequiredView(source, R.id.register_txt_confirm, "field 'registerTxtConfirm' and method 'onClick'");
    target.registerTxtConfirm = finder.castView(view, R.id.register_txt_confirm, "field 'registerTxtConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the field name, cir_head, differs from the resource id, and binding errors quote the
    // field name.
    view = finder.findRequiredView(source, R.id.register_circleImg_avatar, "field 'cir_head' and method 'onClick'");
    target.cir_head = finder.castView(view, R.id.register_circleImg_avatar, "field 'cir_head'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. Each listener captures target, so the views keep the
    // activity reachable until the views themselves are released.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.registerTxtSelectArea = null;
    target.registerLinearSelectArea = null;
    target.registerTxtSelectHospital = null;
    target.registerLinearSelectHospital = null;
    target.registerTxtSelectDepartment = null;
    target.registerLinearSelectDepartment = null;
    target.registereditRealName = null;
    target.registerTxtConfirm = null;
    target.cir_head = null;
  }
}
