/*
 * Connects a work-order finishing screen to its layout using ButterKnife. The bind method looks up
 * each view by resource id in the source, casts it to the field's type and stores it on the target
 * activity. Several views also get a debouncing click listener, and all of them call the
 * activity's single Click(View) method, which must tell them apart by the view it receives. The
 * unbind method later clears the stored fields, so bind must run before any of those fields are
 * read.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class WorkOrderFinishAcitivity$$ViewBinder<T extends WorkOrderFinishAcitivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every view that needs a listener, so each listener must be
        // attached right after its own lookup and before the next reassignment.
        View view;
        // findRequiredView fails when the id is missing from the source, and the description
        // string names the field and method in that error.
        view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'Click'");
        target.commonImgBack = (ImageView) finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
        // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself,
        // so a fast double tap reaches Click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        // The title only gets a field, with no listener, so the lookup and cast are done inline
        // without the shared local.
        target.commonTxtTitle = (TextView) finder.castView(finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'"), R.id.common_txt_title, "field 'commonTxtTitle'");
        // Reassigning the shared local here is why the back button's listener had to be attached
        // first.
        view = finder.findRequiredView(source, R.id.common_txt_right, "field 'commonTxtRight' and method 'Click'");
        target.commonTxtRight = (TextView) finder.castView(view, R.id.common_txt_right, "field 'commonTxtRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });

        // This field reads the view whose id is tv_projectname, and castView reports a failure
        // naming et_projectname if that view is not an EditText.
        target.et_projectname = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_projectname,
                "field 'et_projectname'"), R.id.tv_projectname, "field 'et_projectname'");
        target.et_needtime = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_needtime,
                "field 'et_needtime'"), R.id.tv_needtime, "field 'et_needtime'");
        target.et_othermoney = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_othermoney,
                "field 'et_othermoney'"), R.id.et_othermoney, "field 'et_othermoney'");
        target.et_allmoney = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_allmoney,
                "field 'et_allmoney'"), R.id.et_allmoney, "field 'et_allmoney'");
        target.tv_worker = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_worker,
                "field 'tv_worker'"), R.id.tv_worker, "field 'tv_worker'");
        target.et_remark = (EditText) finder.castView(finder.findRequiredView(source, R.id.et_remark,
                "field 'et_remark'"), R.id.et_remark, "field 'et_remark'");
        target.et_needtime_price = (EditText) finder.castView(finder.findRequiredView(source, R.id.tv_needtime_price,
                "field 'et_needtime_price'"), R.id.tv_needtime_price, "field 'et_needtime_price'");
        target.linear_item = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.linear_item,
                "field 'linear_item'"), R.id.linear_item, "field 'linear_item'");
        // The calculate button gets both a field and a listener, and its clicks reach the same
        // Click method as the header buttons.
        view = finder.findRequiredView(source, R.id.tv_btn_calculate, "field 'tv_btn_calculate' and method 'Click'");
        target.tv_btn_calculate = (TextView) finder.castView(view, R.id.tv_btn_calculate, "field 'tv_btn_calculate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        // These three upload slots are bound the same way, each a LinearLayout with its own field
        // and listener, and Click can separate them only by view id.
        view = finder.findRequiredView(source,R.id.service_applyFix_linear_uploadImg_1,
                "field 'serviceApplyFixLinearUploadImg1' and method 'Click'");
        target.serviceApplyFixLinearUploadImg1 = (LinearLayout) finder.castView(view,R.id.service_applyFix_linear_uploadImg_1,
                "field 'serviceApplyFixLinearUploadImg1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        view = finder.findRequiredView(source,R.id.service_applyFix_linear_uploadImg_2, "field 'serviceApplyFixLinearUploadImg2' and method 'Click'");
        target.serviceApplyFixLinearUploadImg2 = (LinearLayout) finder.castView(view,R.id.service_applyFix_linear_uploadImg_2,
                "field 'serviceApplyFixLinearUploadImg2'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        view = finder.findRequiredView(source,R.id.service_applyFix_linear_uploadImg_3, "field 'serviceApplyFixLinearUploadImg3' and method 'Click'");
        target.serviceApplyFixLinearUploadImg3 = (LinearLayout) finder.castView(view,R.id.service_applyFix_linear_uploadImg_3,
                "field 'serviceApplyFixLinearUploadImg3'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
        // The submit view gets a listener but no field, so it is looked up without a cast and has
        // nothing to clear in unbind.
        view = finder.findRequiredView(source, R.id.tv_submit, "method 'Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Click(v);
            }
        });
    }

    /**
     * unbind only nulls the view fields; it does not detach any listener set in bind.
     */
    @Override
    public void unbind(T acitivity) {
        acitivity.commonImgBack = null;
        acitivity.commonTxtTitle = null;
        acitivity.commonTxtRight = null;

        acitivity.et_projectname = null;
        acitivity.et_needtime = null;
        acitivity.et_othermoney = null;
        acitivity.et_allmoney = null;
        acitivity.tv_worker = null;
        acitivity.et_remark = null;
        acitivity.et_needtime_price = null;
        acitivity.linear_item = null;
        acitivity.tv_btn_calculate = null;
        // These are the last fields bound with listeners, and clearing them leaves the listeners
        // on the views themselves in place.
        acitivity.serviceApplyFixLinearUploadImg1=null;
        acitivity.serviceApplyFixLinearUploadImg2=null;
        acitivity.serviceApplyFixLinearUploadImg3=null;
    }
}
