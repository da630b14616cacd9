/*
 * Changes the password using a phone number, the old password and a new one. onClick handles any
 * click, but only the commit button is registered. It trims the three fields, rejects the form if
 * any is empty, shows a loading dialog and sends the request. Any reply shows the server message,
 * and the screen closes only on success.
 */
package com.dalvirex.zhangzhq.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.pre.PreRegistActivity;

/**
 * 修改密码：手机号、原密码、新密码
 */
public class ModifyPwdActivity extends ZhangzhqActivity implements View.OnClickListener {

    private EditText modifyEditPhone;
    private EditText modifyEditOldPwd;
    private EditText modifyEditNewPwd;
    /**
     * The registration presenter is reused here for its resetPassword call.
     */
    private PreRegistActivity pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initView() {
        initTitle("修改密码");
        findViewById(R.id.modify_txt_commit).setOnClickListener(this);
        modifyEditPhone = (EditText) findViewById(R.id.modify_edit_phone);
        modifyEditOldPwd = (EditText) findViewById(R.id.modify_edit_oldPwd);
        modifyEditNewPwd = (EditText) findViewById(R.id.modify_edit_newPwd);
        pre = new PreRegistActivity(this);
    }

    /**
     * Left empty because the screen needs no data until the user submits.
     */
    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // Each value is trimmed, so spaces alone count as empty. Leading or trailing spaces are
        // not kept in the passwords that are sent.
        String phone = modifyEditPhone.getText().toString().trim();
        String oldPwd = modifyEditOldPwd.getText().toString().trim();
        String newPwd = modifyEditNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            UIUtils.showToastSafe("请填写完整");
            return;
        }
        showLoadingDialog(null);
        // The presenter takes the new password before the old one, so keep this argument order
        // when editing.
        pre.resetPassword(phone, newPwd, oldPwd);
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // Closed before the reply is read, so the dialog also goes away when the request failed on
        // the server.
        dismissLoadingDialog();
        // Any code is read as a BaseBean, since this screen sends only one kind of request.
        BaseBean bean = (BaseBean) o;
        UIUtils.showToastSafe(bean.getMsg());
        if (bean.isSuccess()) {
            // Stays open on failure so the user can fix the fields and submit again.
            finish();
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        // Also closes the dialog when the request itself fails, matching the success path.
        dismissLoadingDialog();
    }
}
