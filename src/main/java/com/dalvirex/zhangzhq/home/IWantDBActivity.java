/*
 * Collects a name, phone, reason and remark for one device and submits them through a
 * PreMaterialActivity instance. Callers open it with goToActivity, passing a device id and request
 * code 1000. initView reads that id and the stored uid. aboutConfirm checks the four fields and
 * calls saveDBInfo, and the reply arrives in success or onFaild. A successful save returns result
 * code 1000 with "result" set to "refresh" and closes the screen.
 */
package com.dalvirex.zhangzhq.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseActivity;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

public class IWantDBActivity extends ZhangzhqActivity {


    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.iWantDB_et_name)
    EditText iWantDBEtName;
    @Bind(R.id.iWantDB_et_phone)
    EditText iWantDBEtPhone;
    @Bind(R.id.iWantDB_et_reason)
    EditText iWantDBEtReason;
    @Bind(R.id.iWantDB_et_comm)
    EditText iWantDBEtComm;

    /**
     * Created in initView; aboutConfirm sends the save request through it.
     */
    private PreMaterialActivity pre;
    private String uid;
    private String deviceId;

    @Override
    public int setLayoutId() {
        return R.layout.activity_iwant_db;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("我要调拨");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreMaterialActivity(this);
        // Falls back to an empty string when no uid has been stored.
        uid = (String) SharePreferencesUtils.get("uid", "");
        deviceId = getIntent().getStringExtra("deviceId");
        // Without a device id the request has no target, so the screen shows a toast and closes.
        if(TextUtils.isEmpty(deviceId)){
            UIUtils.showToastSafe("数据异常");
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.common_img_back, R.id.iWantDB_tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.iWantDB_tv_confirm:
                aboutConfirm();
                break;
        }
    }

    public static void goToActivity(BaseActivity activity, String deviceId) {
        Intent intent = new Intent(activity, IWantDBActivity.class);
        intent.putExtra("deviceId", deviceId);
        // The caller receives the result in its onActivityResult under request code 1000, the same
        // number saveSuccess uses as the result code.
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        // Only what code 107 is handled here; any other code just dismisses the loading dialog.
        if (what == 107) {
            saveSuccess(o);
        }
    }

    private void saveSuccess(Object o){
        BaseBean bean = (BaseBean) o;
        if (bean.isSuccess()) {
            Intent intent = new Intent();
            intent.putExtra("result", "refresh");
            setResult(1000, intent);
            finish();
        }
        // Runs whether or not the save succeeded, so the server message is shown in both cases.
        UIUtils.showToastSafe(bean.getMsg());
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        // Closes the dialog opened in aboutConfirm so a failed request does not leave it on
        // screen.
        dismissLoadingDialog();
    }

    /**
     * Checks the fields in screen order and stops at the first empty one. A whitespace-only entry
     * counts as filled because nothing is trimmed.
     */
    private void aboutConfirm(){
        String name = iWantDBEtName.getText().toString();
        if(TextUtils.isEmpty(name)){
            UIUtils.showToastSafe("请输入姓名");
            return;
        }
        String phone = iWantDBEtPhone.getText().toString();
        if(TextUtils.isEmpty(phone)){
            UIUtils.showToastSafe("请输入电话");
            return;
        }
        String reason = iWantDBEtReason.getText().toString();
        if(TextUtils.isEmpty(reason)){
            UIUtils.showToastSafe("请输入调拨记录");
            return;
        }
        String comm = iWantDBEtComm.getText().toString();
        if(TextUtils.isEmpty(comm)){
            UIUtils.showToastSafe("请输入备注内容");
            return;
        }
        showLoadingDialog(null);
        pre.saveDBInfo(uid,deviceId,name,phone,reason,comm);
    }
}
