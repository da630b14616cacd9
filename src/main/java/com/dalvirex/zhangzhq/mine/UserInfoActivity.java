/*
 * Shows the signed-in user's name, profession and head image, and lets the user replace the image
 * by camera or gallery. A tap on the head opens a popup; its camera or gallery choice asks for the
 * matching permission, and permissionGrant then starts a cropped capture or a cropped pick.
 * takeSuccess uploads the resulting file path. success tells the profile reply (500) from the
 * upload reply (51), and after an upload it fetches the profile again so that the new head
 * appears.
 */
package com.dalvirex.zhangzhq.mine;

import android.Manifest;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.ImageLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangTakephotoAcitivity;
import com.dalvirex.zhangzhq.bean.BeanMemberAuthorize;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.pre.PreLoginActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.jph.takephoto.model.TResult;

/**
 * 个人信息，点击头像拍照或从相册更换
 */
public class UserInfoActivity extends ZhangTakephotoAcitivity implements View.OnClickListener, MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener {

    private ImageView userInfoImgHead;
    private MyShowGalleryCameraPopupWindow popupWindow;
    private PreLoginActivity pre;
    private String uid;

    @Override
    public int setLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        initTitle("个人信息");
        userInfoImgHead = (ImageView) findViewById(R.id.userInfo_img_head);
        userInfoImgHead.setOnClickListener(this);
        pre = new PreLoginActivity(this);
        uid = (String) SharePreferencesUtils.get("uid", "");
    }

    @Override
    public void initData() {
        pre.getMemberInfo1(uid);
    }

    @Override
    public void onClick(View view) {
        // A new popup is built on each tap and kept in the field so that the choice callbacks can
        // dismiss it.
        popupWindow = new MyShowGalleryCameraPopupWindow();
        popupWindow.initPopupWindow(this, R.layout.activity_user_info, this);
    }

    @Override
    public void onMyCameraClick(View view) {
        popupWindow.disMiss();
        // Request code 1000 marks the camera; permissionGrant treats every other code as the
        // gallery.
        checkPermission(Manifest.permission.CAMERA, 1000);
    }

    @Override
    public void onMyGalleryClick(View view) {
        popupWindow.disMiss();
        checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1001);
    }

    @Override
    public void onMyCancelClick(View view) {
        popupWindow.disMiss();
    }

    @Override
    protected void permissionGrant(int requestCode) {
        super.permissionGrant(requestCode);
        // initPhoto runs on each grant, before the pick that is handed imageUri and cropOptions.
        initPhoto();
        // Any other code, here 1001 from the gallery choice, picks from the gallery.
        if (requestCode == 1000) {
            getTakePhoto().onPickFromCaptureWithCrop(imageUri, cropOptions);
        } else {
            getTakePhoto().onPickFromGalleryWithCrop(imageUri, cropOptions);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The dialog stays up until success or onFaild dismisses it.
        showLoadingDialog(null);
        pre.changeHead(uid, result.getImage().getPath());
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // Dismissed for every reply, including the profile load, which initData starts without
        // showing the dialog.
        dismissLoadingDialog();
        if (what == 500) {
            BeanMemberAuthorize bean = (BeanMemberAuthorize) o;
            if (bean.isSuccess()) {
                ((TextView) findViewById(R.id.userInfo_txt_name)).setText(bean.getResult().getUsername());
                ((TextView) findViewById(R.id.userInfo_txt_profession)).setText(bean.getResult().getProfession());
                ImageLoaderUtils.showImage(bean.getResult().getHeadImage(), userInfoImgHead);
            }
        } else if (what == 51) {
            BaseBean bean = (BaseBean) o;
            UIUtils.showToastSafe(bean.getMsg());
            // The profile is fetched again whether or not the upload succeeded, after its message
            // is shown.
            pre.getMemberInfo1(uid);
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
    }
}
