/*
 * Collects a text evaluation and three star ratings for a service and submits them through a
 * PreMineFragment presenter. initView reads the title and service id from the launching Intent and
 * the uid from preferences. A confirm click sends these with the text and ratings and shows a
 * loading dialog, which success or onFaild dismisses. A successful response closes the screen with
 * a result.
 */
package com.dalvirex.zhangzhq.mine.workorder;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.pre.PreMineFragment;
import com.dalvirex.zhangzhq.utils.CustomRatingBar;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

public class EvaluationActivity extends ZhangzhqActivity {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_img_right)
    ImageView commonImgRight;
    @Bind(R.id.comment_edit_content)
    EditText commentEditContent;
    @Bind(R.id.comment_btn_confrim)
    TextView commentBtnConfrim;
    @Bind(R.id.ratingBar1)
    CustomRatingBar ratingBar1;
    @Bind(R.id.ratingBar2)
    CustomRatingBar ratingBar2;
    @Bind(R.id.ratingBar3)
    CustomRatingBar ratingBar3;
    private String title;
    private int serviceId;
    private String uid;
    private PreMineFragment pre;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        // Without the extra, serviceId is -1 and is still sent as "-1".
        serviceId = getIntent().getIntExtra("serviceId", -1);
        Log.e("服务id", serviceId + "");
        uid = (String) SharePreferencesUtils.get("uid","");
        commonTxtTitle.setText(title);
        commonImgBack.setVisibility(View.VISIBLE);
        // The presenter is created here, so confirm clicks depend on initView having run first.
        pre = new PreMineFragment(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_evaluation_layout;
    }

    @OnClick({R.id.common_img_back, R.id.comment_btn_confrim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.comment_btn_confrim:
                //提交评价
                String content = commentEditContent.getText().toString();

                // Only an exactly empty string is rejected; whitespace-only text is submitted.
                if (content.equals("")) {
                    UIUtils.showToastSafe("内容不能为空");
                    return;
                }
                showLoadingDialog(null);
                // Every argument is passed as a string, so each rating's star step is concatenated
                // with "".
                pre.saveEvaluate(serviceId+"", uid, content, ratingBar1.getStarStep()+"",
                        ratingBar2.getStarStep()+"",
                        ratingBar3.getStarStep()+"");

                break;

        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable e) {
        super.onFaild(what, isOnCallback, e);
        dismissLoadingDialog();
    }

    @Override
    public void success(Object object, int what) {
        super.success(object, what);
        dismissLoadingDialog();
        // Each response is cast to BaseBean, and its message is shown whether or not it succeeded.
        BaseBean bean = (BaseBean) object;
        UIUtils.showToastSafe(bean.getMsg());
        if (bean.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("result", "succ");
            // The caller receives result code 111 with "result" set to "succ"; on failure the
            // activity stays open so the user can retry.
            setResult(111, intent);
            finish();
        }
    }
}
