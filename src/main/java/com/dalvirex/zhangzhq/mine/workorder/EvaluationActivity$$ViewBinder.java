/*
 * Connects the layout of an evaluation screen to an EvaluationActivity through ButterKnife. bind
 * looks up each required view by resource id in the source, casts it into the matching field of
 * the target, and adds debounced click listeners to two of them that forward to the target's
 * onClick. unbind later clears the same eight fields. bind needs the layout to already be present
 * in source.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class EvaluationActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.workorder.EvaluationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method so that the error points at them.
    view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'onClick'");
    target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
    target.commonImgRight = finder.castView(finder.findRequiredView(source, R.id.common_img_right, "field 'commonImgRight'"), R.id.common_img_right, "field 'commonImgRight'");
    target.commentEditContent = finder.castView(finder.findRequiredView(source, R.id.comment_edit_content, "field 'commentEditContent'"), R.id.comment_edit_content, "field 'commentEditContent'");
    // The back image and this confirm button both call target.onClick, so that method must tell
    // them apart by the view it receives.
    view = finder.findRequiredView(source, R.id.comment_btn_confrim, "field 'commentBtnConfrim' and method 'onClick'");
    target.commentBtnConfrim = finder.castView(view, R.id.comment_btn_confrim, "field 'commentBtnConfrim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three rating bars get no listener here. Only their fields are set.
    target.ratingBar1 = finder.castView(finder.findRequiredView(source, R.id.ratingBar1, "field 'ratingBar1'"), R.id.ratingBar1, "field 'ratingBar1'");
    target.ratingBar2 = finder.castView(finder.findRequiredView(source, R.id.ratingBar2, "field 'ratingBar2'"), R.id.ratingBar2, "field 'ratingBar2'");
    target.ratingBar3 = finder.castView(finder.findRequiredView(source, R.id.ratingBar3, "field 'ratingBar3'"), R.id.ratingBar3, "field 'ratingBar3'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields releases the view references held by the activity. Nothing here removes
    // the click listeners.
    target.commonImgBack = null;
    target.commonTxtTitle = null;
    target.commonImgRight = null;
    target.commentEditContent = null;
    target.commentBtnConfrim = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
  }
}
