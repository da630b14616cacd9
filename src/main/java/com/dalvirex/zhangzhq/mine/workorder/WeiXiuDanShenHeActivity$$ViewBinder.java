package com.dalvirex.zhangzhq.mine.workorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalvirex.zhangzhq.R;

public class WeiXiuDanShenHeActivity$$ViewBinder<T extends com.dalvirex.zhangzhq.mine.workorder.WeiXiuDanShenHeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.common_img_back, "field 'commonImgBack' and method 'back'");
        target.commonImgBack = finder.castView(view, R.id.common_img_back, "field 'commonImgBack'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(
                    View p0
                ) {
                    target.back();
                }
            });
        view = finder.findRequiredView(source, R.id.common_txt_title, "field 'commonTxtTitle'");
        target.commonTxtTitle = finder.castView(view, R.id.common_txt_title, "field 'commonTxtTitle'");
    }

    @Override
    public void unbind(T target) {
        target.commonImgBack = null;
        target.commonTxtTitle = null;
    }
}
