/*
 * Starts the app with a phone and password form. The login button checks both fields and sends
 * them through the login presenter, with a loading dialog up in the meantime. The register button
 * opens registration. On a successful reply with code 15, the member's uid, access token, role,
 * hospital id, username and download value go into shared preferences. Other screens, such as
 * MineFragment and NoticeActivity, read uid and role from there. The screen then opens
 * MainActivity and finishes itself.
 */
package com.dalvirex.zhangzhq.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.MainActivity;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanMemberAuthorize;
import com.dalvirex.zhangzhq.pre.PreLoginActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 登录，应用的启动界面
 */
public class LoginActivity extends ZhangzhqActivity implements View.OnClickListener {

    private EditText loginEtPhone;
    private EditText loginEtPassword;
    /**
     * Created in initData, not initView, so login() depends on initData having run before any
     * click.
     */
    private PreLoginActivity pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        loginEtPhone = (EditText) findViewById(R.id.login_et_phone);
        loginEtPassword = (EditText) findViewById(R.id.login_et_password);
        findViewById(R.id.login_tv_login).setOnClickListener(this);
        findViewById(R.id.login_tv_register).setOnClickListener(this);
    }

    @Override
    public void initData() {
        pre = new PreLoginActivity(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_tv_login:
                login();
                break;
            case R.id.login_tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
        }
    }

    private void login() {
        String phone = loginEtPhone.getText().toString();
        // Fields are checked in order, phone first, so only the first empty field is reported.
        // Whitespace-only input passes because nothing is trimmed here.
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToastSafe("请输入手机号");
            return;
        }
        String password = loginEtPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            UIUtils.showToastSafe("请输入密码");
            return;
        }
        // The dialog is closed in both success and onFaild, so every request path clears it.
        showLoadingDialog(null);
        pre.memberAuthorize(phone, password);
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        // Closed before the code check, so any reply, even an unexpected one, clears the dialog.
        dismissLoadingDialog();
        if (what == 15) {
            BeanMemberAuthorize bean = (BeanMemberAuthorize) o;
            if (bean.isSuccess()) {
                BeanMemberAuthorize.Member member = bean.getResult();
                // Saves these values before starting MainActivity so that the new screen can read
                // them from preferences at once.
                SharePreferencesUtils.put("uid", member.getUid());
                SharePreferencesUtils.put("access_token", member.getAccess_token());
                SharePreferencesUtils.put("role", member.getRole());
                SharePreferencesUtils.put("hospitalId", member.getHospitalId());
                SharePreferencesUtils.put("username", member.getUsername());
                SharePreferencesUtils.put("downLoad", member.getDownLoad());
                startActivity(new Intent(this, MainActivity.class));
                // Removes the login screen from the back stack, so Back from the main screen does
                // not return here.
                finish();
            } else {
                // The server's message is shown as is, so wrong credentials show whatever text the
                // server sent.
                UIUtils.showToastSafe(bean.getMsg());
            }
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
    }
}
