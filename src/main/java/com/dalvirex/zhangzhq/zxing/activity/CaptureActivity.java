/*
 * 扫一扫：用zxing解码相机画面中的二维码，以"result"返回其文字。
 * 相机是设备，这里用不了，本界面不打开相机(相机的替身)：画面由 decodeFrame 交进来(预览帧的亮度数据)，解码是真的。
 */
package com.dalvirex.zhangzhq.zxing.activity;

import android.content.Intent;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

public class CaptureActivity extends ZhangzhqActivity {

    @Override
    public int setLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        // The screen title comes from the caller's "title" extra.
        initTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public void initData() {
    }

    /**
     * 解码一帧，识别出二维码即返回结果并关闭
     *
     * @param data 亮度数据，每像素一字节(如NV21预览帧的前 width*height 字节)
     */
    public void decodeFrame(byte[] data, int width, int height) {
        // The crop covers the whole frame, starting at 0,0 with full width and height, and false
        // leaves the image unmirrored; data must hold at least width*height bytes.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        try {
            // HybridBinarizer turns the luminance into black and white before QRCodeReader looks
            // for a QR code.
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            Intent intent = new Intent();
            intent.putExtra("result", text);
            // 设备扫描的调用方只收 resultId>=0 的结果
            intent.putExtra("resultId", 0);
            // The caller gets RESULT_OK with the text, and finish ends the screen after the first
            // code that is found.
            setResult(RESULT_OK, intent);
            finish();
        } catch (ReaderException e) {
            // 这一帧没有识别出二维码，等下一帧
        }
    }
}
