/*
 * Shows one server image full screen and lets the user save it to the device. initView reads the
 * "path" extra, which both initData and the save action build their URL from. A save shows a
 * loading dialog and downloads on a new thread under a timestamped name. The handler then turns
 * the downloader's result codes into toasts on the main thread.
 */
package com.dalvirex.zhangzhq.service;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.activity.MyZoomImageView;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.utils.HttpDownloaderUtils;

public class ServiceQueryInfBigResultActivity extends ZhangzhqActivity {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.iv_pic)
    MyZoomImageView iv_pic;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;
    @Bind(R.id.common_img_right)
    ImageView commonImgRight;

    private String  path;
    @Override
    public int setLayoutId() {
        return R.layout.activity_service_queryinfo_big;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("维修资料查询");
        commonImgBack.setVisibility(View.VISIBLE);
        // The path is relative to the fixed server address and is used as-is, with no check.
        path = getIntent().getStringExtra("path");
        commonTxtRight.setText("保存");
        commonTxtRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // This is the same URL that the save action downloads.
        Glide.with(this).load("http://www.appserver.example/" + path).into(iv_pic);
    }

    @OnClick({R.id.common_img_back, R.id.common_txt_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_img_back:
                finish();
                break;

            case R.id.common_txt_right:
                // The dialog stays up until the handler receives a message, whatever its code.
                showLoadingDialog(null);
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        HttpDownloaderUtils httpDownloaderUtils = new HttpDownloaderUtils();
                        // The extension is whatever follows the last dot, so "img/a.jpg" is saved
                        // as "<millis>.jpg". A path without a dot gives the whole path as the
                        // extension.
                        String [] s = path.split("\\.");
                        String type = s[s.length-1];
                        httpDownloaderUtils.downfile(ServiceQueryInfBigResultActivity.this,"http://www.appserver.example/"+path,"",System.currentTimeMillis()+"."+type,handler);
                    }
                }).start();


                break;
        }
    }

    /**
     * The handler is built with the activity on the main thread, so results sent from the download
     * thread are handled where views may be changed.
     */
    private Handler handler  = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoadingDialog();
            switch (msg.what) {
                // On success the save button is hidden so the same image cannot be saved again.
                case 500:
                    Toast.makeText(ServiceQueryInfBigResultActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    commonTxtRight.setVisibility(View.GONE);
                    break;
                case 400:
                    Toast.makeText(ServiceQueryInfBigResultActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    break;

                case 600:
                    Toast.makeText(ServiceQueryInfBigResultActivity.this, "文件已存在", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
