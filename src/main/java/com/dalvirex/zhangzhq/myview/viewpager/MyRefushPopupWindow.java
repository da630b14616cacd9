package com.dalvirex.zhangzhq.myview.viewpager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;

/**
 * 底部弹出的三个选项，默认：转单、拒绝、取消；initView可换提示与选项
 */
public class MyRefushPopupWindow extends MyShowGalleryCameraPopupWindow {

    @Override
    public void initPopupWindow(Activity activity, int layout, OnMyGalleryAndCameraClickListener listener) {
        super.initPopupWindow(activity, layout, listener);
        initView(null, "转单", "拒绝", "取消");
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        popupWindow.setOutsideTouchable(cancel);
    }

    public void initView(String title, String first, String second, String cancel) {
        View view = popupWindow.getContentView();
        TextView titleView = (TextView) view.findViewById(R.id.popup_txt_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.popup_txt_camera)).setText(first);
        ((TextView) view.findViewById(R.id.popup_txt_gallery)).setText(second);
        ((TextView) view.findViewById(R.id.popup_txt_cancel)).setText(cancel);
    }
}
