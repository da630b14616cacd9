package com.dalvirex.zhangzhq.myview;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvirex.zhangzhq.R;

/**
 * 底部弹出：拍照、相册、取消
 */
public class MyShowGalleryCameraPopupWindow {
    protected PopupWindow popupWindow;

    public interface OnMyGalleryAndCameraClickListener {
        void onMyCameraClick(View view);

        void onMyGalleryClick(View view);

        void onMyCancelClick(View view);
    }

    /**
     * @param layout 弹出所在界面的布局
     */
    public void initPopupWindow(Activity activity, int layout, final OnMyGalleryAndCameraClickListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_gallery_camera, null);
        view.findViewById(R.id.popup_txt_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyCameraClick(v);
            }
        });
        view.findViewById(R.id.popup_txt_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyGalleryClick(v);
            }
        });
        view.findViewById(R.id.popup_txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyCancelClick(v);
            }
        });
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void disMiss() {
        popupWindow.dismiss();
    }
}
