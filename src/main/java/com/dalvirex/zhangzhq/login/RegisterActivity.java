/*
 * Collects a phone number, SMS code and password for registration and hands them to
 * RegisterNextActivity. Tapping the get-code view checks the phone and asks the presenter for a
 * code of type "register". The case 13 success stores the code the server returns and starts a
 * countdown on that view. The next button runs checkNull, which compares the typed code with that
 * stored value, then opens the next step with request code 19. This screen closes when that step
 * returns data.
 */
package com.dalvirex.zhangzhq.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetIdentifyingCode;
import com.dalvirex.zhangzhq.pre.PreRegistActivity;
import com.dalvirex.zhangzhq.utils.TimeCount;

public class RegisterActivity extends ZhangzhqActivity {

    @Bind(R.id.regist_edit_userphone)
    EditText et_phone;//手机号
    @Bind(R.id.login_edit_code)
    EditText et_code;//验证码
    @Bind(R.id.regist_edit_userpwd)
    EditText et_pwd;//密码
    @Bind(R.id.regist_edit_userrepwd)
    EditText et_repwd;//重复密码
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.tv_getcode)
    TextView tv_getcode;//获取验证码

    private String phone;
    private String code;
    private String pwd;
    private String repwd;

    private PreRegistActivity pre;
    private String returncode;//服务端返回的验证码，跳转时传递
    /**
     * Held so that onDestroy can cancel the countdown started by the latest successful code
     * request.
     */
    private TimeCount timeCount;

    @Override
    public int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("注册");
        commonImgBack.setVisibility(View.VISIBLE);
        pre=new PreRegistActivity(this);
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.common_img_back,R.id.register_txt_next,R.id.tv_getcode})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.common_img_back://返回
                finish();
                break;
            case R.id.tv_getcode://获取验证码

                phone = et_phone.getText().toString().trim();
                // Only emptiness and a trimmed length of exactly 11 characters are tested. For
                // example, a 5-character entry is rejected with the second message.
                if (phone.equals("")){
                    Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phone.length() !=11){
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                showLoadingDialog(null);
                // The loading dialog shown here is closed by success or onFaild, whichever
                // callback arrives.
                pre.getIdentifyingCode(phone,"register");
                break;
            case R.id.register_txt_next://下一步
                if (checkNull()){
                    Intent intent=new Intent(this,RegisterNextActivity.class);
                    intent.putExtra("phone",phone);
                    // returncode is sent rather than the typed code, and checkNull has just
                    // confirmed the two are equal.
                    intent.putExtra("code",returncode);
                    intent.putExtra("pwd",pwd);
                    // Request code 19 is matched in onActivityResult to close this screen
                    // afterwards.
                    startActivityForResult(intent,19);
                }
                break;
        }
    }


    /**
     * Reads all four fields into the member strings, so the phone and pwd put into the intent come
     * from this call. Each check reports the first failure as a message and returns false.
     */
    public boolean checkNull(){
        phone = et_phone.getText().toString().trim();
        code = et_code.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        repwd = et_repwd.getText().toString().trim();
        if (phone.equals("")){
            Toast.makeText(this, "请填写手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (code.equals("")){
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (pwd.equals("")){
            Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (repwd.equals("")){
            Toast.makeText(this, "请确认密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!repwd.equals(pwd)){
            Toast.makeText(this, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
            return false;
        }
        // If no code has been received yet, returncode is null and equals returns false, so the
        // user sees the wrong-code message.
        if (!code.equals(returncode)){
            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }


    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        switch (what){
            case 13://获取验证码
                BeanGetIdentifyingCode codeResult= (BeanGetIdentifyingCode) o;
                if (codeResult.isSuccess()){
                    // Kept for the local comparison in checkNull. A later successful request
                    // overwrites it.
                    returncode=codeResult.getResult().getCode();
                    Toast.makeText(this, "验证码发送，注意查收", Toast.LENGTH_SHORT).show();
                    // Each successful request creates a new TimeCount over 60000 ms in 1000 ms
                    // steps, bound to tv_getcode. Only the newest one is kept for cancelling.
                    timeCount=new TimeCount(this, 60000L, 1000L, tv_getcode);
                    timeCount.start();
                }else {
                    Toast.makeText(this, codeResult.getMsg(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable e) {
        super.onFaild(what, isOnCallback, e);
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timeCount is null when no code was ever sent successfully.
        if (timeCount != null){
            timeCount.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the next step finishes without a result intent, this screen stays open.
        if (data==null){
            return;
        }
        switch (requestCode){
            case 19://注册下一步返回结果
                // The registration screen closes once the next step reports back with data.
                finish();
                break;
        }
    }
}
