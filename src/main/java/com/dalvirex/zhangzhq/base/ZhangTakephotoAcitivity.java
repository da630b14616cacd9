/*
 * Base for screens that take or pick a photo. It creates the TakePhoto helper on demand, prepares
 * the output path and the compression and crop settings in initPhoto, and forwards activity
 * results to the helper. The helper then reports through the takeSuccess, takeFail and takeCancel
 * hooks, which do nothing here.
 */
package com.dalvirex.zhangzhq.base;

import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import java.io.File;

/**
 * 需要拍照或从相册选图的界面基类
 */
public abstract class ZhangTakephotoAcitivity extends ZhangzhqActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;
    protected Uri imageUri;
    protected CompressConfig compressConfig;
    protected CropOptions cropOptions;

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created lazily, so onActivityResult works even if nothing asked for the helper
            // before.
            takePhoto = new TakePhoto(this, this);
        }
        return takePhoto;
    }

    /**
     * 图片保存路径、压缩与裁剪参数
     */
    public void initPhoto() {
        // A timestamped name gives each call a new file under temp in the external cache; mkdirs
        // creates that folder if needed.
        File file = new File(getExternalCacheDir(), "temp/" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        imageUri = Uri.fromFile(file);
        // Caps compressed output at 200 KB (200 × 1024 bytes) and 800 pixels.
        compressConfig = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(800).create();
        // Square 1:1 crop with a 400 by 400 pixel output.
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setOutputX(400).setOutputY(400).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so the helper can complete a camera or gallery round trip and call
        // back.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeSuccess(TResult result) {
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }
}
