/*
 * Shows a QR code image. initView sets up the title bar and finds the image view, and initData
 * loads the image using a path kept in shared preferences. onClick closes the screen when the back
 * button is pressed.
 */
package com.dalvirex.zhangzhq.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

public class QRcodeActivity extends ZhangzhqActivity {

    private ImageView iv_qRcode;

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;

    @Override
    public int setLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initView() {
        // Found by hand rather than through @Bind, so this lookup needs the activity's layout to
        // be set before initView runs.
        iv_qRcode = (ImageView)findViewById(R.id.iv_qRCode);
        commonImgBack.setVisibility(View.VISIBLE);
        commonTxtTitle.setText("二维码");

    }

    @Override
    public void initData() {
        // Stored relative path of the QR code image on the server
        String downLoad = (String) SharePreferencesUtils.get("downLoad", "");
        // Glide fetches the image asynchronously into iv_qRcode, so initView must already have
        // assigned that field.
        Glide.with(this).load("http://www.qrserver.example/"+downLoad).into(iv_qRcode);
    }

    @OnClick({R.id.common_img_back, R.id.iv_qRCode})
    public void onClick(View view) {
        switch (view.getId()) {
            // Back button ends this activity and returns to the previous screen.
            case R.id.common_img_back:
                this.finish();
                break;
            case R.id.iv_qRCode:
                break;
        }
    }
}
