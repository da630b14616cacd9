/*
 * Binds the views of the refuse screen's layout into fields of the target activity and sends their
 * clicks to its one onClick method. bind asks the finder for each id in source; findRequiredView
 * fails if the id is absent, and castView converts the view to the field's declared type. Nine
 * views get a DebouncingOnClickListener that forwards to target.onClick(view): back, confirm, the
 * select-type row, and three picker images with three delete icons. Because they all share one
 * handler, the activity has to tell them apart by the view it is given. unbind nulls the same 21
 * fields that bind assigns, so the fields are only usable between the two calls.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class WorkOrderRefuseActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.workorder.WorkOrderRefuseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This holder is reused for each clickable view, so the same found instance is both stored in
    // the field and given the listener.
    View view;
    // The description string appears in the failure message when common_img_back is missing, and
    // it names both the field and the onClick method that needed it.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener drops clicks that follow too quickly after one that was already
    // handled, so a double tap on back fires onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          // All of the listeners in this method forward here with the clicked view, so onClick
          // must branch on that view's id to know which control was pressed.
          target.onClick(view);
        }
      });
    // Display-only views are found and cast in one expression; if the layout view does not match
    // the field's declared type, castView fails here instead of at first use.
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonTxtRight = finder.castView(finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight'"), R.id.common_txt_right, "field 'commonTxtRight'");
    target.refuse_fixer_txt_selectType = finder.castView(finder.findRequiredView(source, R.id.refuse_fixer_txt_selectType, "field 'refuse_fixer_txt_selectType'"), R.id.refuse_fixer_txt_selectType, "field 'refuse_fixer_txt_selectType'");
    target.commonImgRight = finder.castView(finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'"), R.id.common_img_right, "field 'commonImgRight'");
    // The list view and the not-work view are bound as separate fields, so the activity can fill
    // or show each one independently.
    target.refuseFixerListView = finder.castView(finder.findRequiredView(source, R.id.refuse_fixer_listView, "field 'refuseFixerListView'"), R.id.refuse_fixer_listView, "field 'refuseFixerListView'");
    target.refuse_fixer_listView_notWork = finder.castView(finder.findRequiredView(source, R.id.refuse_fixer_listView_notWork, "field 'refuse_fixer_listView_notWork'"), R.id.refuse_fixer_listView_notWork, "field 'refuse_fixer_listView_notWork'");
    // The confirm button follows the same find, store and listen steps as the back button, and its
    // clicks also reach onClick.
    view = finder.findRequiredView(source, R.id.refuse_btn_confirm, "field 'refuseBtnConfirm' and method 'onClick'");
    target.refuseBtnConfirm = finder.castView(view, R.id.refuse_btn_confirm, "field 'refuseBtnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    target.refuse_fixer_linear_content = finder.castView(finder.findRequiredView(source, R.id.refuse_fixer_linear_content, "field 'refuse_fixer_linear_content'"), R.id.refuse_fixer_linear_content, "field 'refuse_fixer_linear_content'");
    // The whole select-type row is clickable, not just the text view bound above it, so a tap
    // anywhere on the row reaches onClick.
    view = finder.findRequiredView(source, R.id.refuse_fixer_linear_selectType, "field 'refuse_fixer_linear_selectType' and method 'onClick'");
    target.refuse_fixer_linear_selectType = finder.castView(view, R.id.refuse_fixer_linear_selectType, "field 'refuse_fixer_linear_selectType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // order_content and ll_selectImage have no listener; only the images inside the selection area
    // react to taps.
    target.order_content = finder.castView(finder.findRequiredView(source, R.id.order_content, "field 'order_content'"), R.id.order_content, "field 'order_content'");
    target.ll_selectImage = finder.castView(finder.findRequiredView(source, R.id.ll_selectImage, "field 'll_selectImage'"), R.id.ll_selectImage, "field 'll_selectImage'");
    // Slot 1 consists of a container layout, a picker image and a delete icon; slots 2 and 3 below
    // repeat this pattern with their own ids.
    target.rl_selectImage_layout1 = finder.castView(finder.findRequiredView(source, R.id.rl_selectImage_layout1, "field 'rl_selectImage_layout1'"), R.id.rl_selectImage_layout1, "field 'rl_selectImage_layout1'");
    // The picker image and the delete icon each forward to onClick, so onClick has six
    // image-related ids to separate across the three slots.
    view = finder.findRequiredView(source, R.id.iv_selectImage1, "field 'iv_selectImage1' and method 'onClick'");
    target.iv_selectImage1 = finder.castView(view, R.id.iv_selectImage1, "field 'iv_selectImage1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_delete_image1, "field 'iv_delete_image1' and method 'onClick'");
    target.iv_delete_image1 = finder.castView(view, R.id.iv_delete_image1, "field 'iv_delete_image1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Slot 2 has the same three parts as slot 1.
    target.rl_selectImage_layout2 = finder.castView(finder.findRequiredView(source, R.id.rl_selectImage_layout2, "field 'rl_selectImage_layout2'"), R.id.rl_selectImage_layout2, "field 'rl_selectImage_layout2'");
    view = finder.findRequiredView(source, R.id.iv_selectImage2, "field 'iv_selectImage2' and method 'onClick'");
    target.iv_selectImage2 = finder.castView(view, R.id.iv_selectImage2, "field 'iv_selectImage2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_delete_image2, "field 'iv_delete_image2' and method 'onClick'");
    target.iv_delete_image2 = finder.castView(view, R.id.iv_delete_image2, "field 'iv_delete_image2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    // Slot 3 is the last slot bound; bind sets up no fourth one.
    target.rl_selectImage_layout3 = finder.castView(finder.findRequiredView(source, R.id.rl_selectImage_layout3, "field 'rl_selectImage_layout3'"), R.id.rl_selectImage_layout3, "field 'rl_selectImage_layout3'");
    view = finder.findRequiredView(source, R.id.iv_selectImage3, "field 'iv_selectImage3' and method 'onClick'");
    target.iv_selectImage3 = finder.castView(view, R.id.iv_selectImage3, "field 'iv_selectImage3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_delete_image3, "field 'iv_delete_image3' and method 'onClick'");
    target.iv_delete_image3 = finder.castView(view, R.id.iv_delete_image3, "field 'iv_delete_image3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Every field that bind assigned is set back to null here, so after this call the activity no
   * longer holds these views and reading them gives null.
   */
  @Override
  public void unbind(T target) {
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRight = null;
    target.refuse_fixer_txt_selectType = null;
    target.commonImgRight = null;
    target.refuseFixerListView = null;
    target.refuse_fixer_listView_notWork = null;
    target.refuseBtnConfirm = null;
    target.refuse_fixer_linear_content = null;
    target.refuse_fixer_linear_selectType = null;
    target.order_content = null;
    target.ll_selectImage = null;
    target.rl_selectImage_layout1 = null;
    target.iv_selectImage1 = null;
    target.iv_delete_image1 = null;
    target.rl_selectImage_layout2 = null;
    target.iv_selectImage2 = null;
    target.iv_delete_image2 = null;
    target.rl_selectImage_layout3 = null;
    target.iv_selectImage3 = null;
    target.iv_delete_image3 = null;
  }
}
