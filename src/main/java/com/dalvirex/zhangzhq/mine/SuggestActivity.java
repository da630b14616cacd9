/*
 * Sends user feedback. The commit button checks that the content is not empty, shows a loading
 * dialog and passes the uid, the content and an optional phone number to the presenter. The
 * reply's message is shown either way, and the screen closes only on success; a failed request
 * only dismisses the dialog, so the user can try again.
 */
package com.dalvirex.zhangzhq.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.pre.PreLoginActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 意见反馈
 */
public class SuggestActivity extends ZhangzhqActivity implements View.OnClickListener {

    private EditText suggestEditContent;
    private EditText suggestEditPhone;
    private PreLoginActivity pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_suggest;
    }

    @Override
    public void initView() {
        initTitle("意见反馈");
        findViewById(R.id.suggest_txt_commit).setOnClickListener(this);
        suggestEditContent = (EditText) findViewById(R.id.suggest_edit_content);
        suggestEditPhone = (EditText) findViewById(R.id.suggest_edit_phone);
        pre = new PreLoginActivity(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Only the commit view is given this listener, so there is no check on the view id.
     */
    @Override
    public void onClick(View view) {
        // Only the content is required; the phone number may be empty and is sent trimmed.
        String content = suggestEditContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            UIUtils.showToastSafe("请输入反馈内容");
            return;
        }
        showLoadingDialog(null);
        pre.saveFeedback((String) SharePreferencesUtils.get("uid", ""), content, suggestEditPhone.getText().toString().trim());
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        BaseBean bean = (BaseBean) o;
        UIUtils.showToastSafe(bean.getMsg());
        if (bean.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
    }
}
