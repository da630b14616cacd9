/*
 * Sends money to a payee that comes in with the launching intent. gotoTransferAccountActivity
 * packs the payee under "bean", and initData reads it back and shows the name. The transfer button
 * passes the stored uid, the payee's user id and the typed amount to PreMyWallet. The reply
 * arrives in success under request id 204: the server message is shown as a toast, and the screen
 * closes only when the transfer succeeded.
 */
package com.dalvirex.zhangzhq.balance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanScanReceiptQrCode;
import com.dalvirex.zhangzhq.pre.PreMyWallet;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

/**
 * 转账：向扫到的收款人付款
 */
public class TransferAccountActivity extends ZhangzhqActivity implements View.OnClickListener {

    private EditText mEtMoney;
    private BeanScanReceiptQrCode.ResultBean mPayee;
    private PreMyWallet pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_transfer_account;
    }

    @Override
    public void initView() {
        initTitle("转账");
        mEtMoney = (EditText) findViewById(R.id.et_money);
        findViewById(R.id.tv_transfer).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Expects the "bean" extra set by gotoTransferAccountActivity; the cast and getUsername
        // call assume it is present.
        mPayee = (BeanScanReceiptQrCode.ResultBean) getIntent().getSerializableExtra("bean");
        ((TextView) findViewById(R.id.tv_payee)).setText("收款人：" + mPayee.getUsername());
        pre = new PreMyWallet(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_transfer) {
            String money = mEtMoney.getText().toString().trim();
            // Only an empty amount is rejected here; the trimmed text is sent as typed, without
            // being parsed as a number.
            if (TextUtils.isEmpty(money)) {
                Toast.makeText(this, "请输入转账金额", Toast.LENGTH_SHORT).show();
                return;
            }
            showLoadingDialog(null);
            pre.transferMoney((String) SharePreferencesUtils.get("uid", ""), mPayee.getUserId(), money);
        }
    }

    @Override
    public void success(Object response, int requestId) {
        super.success(response, requestId);
        dismissLoadingDialog();
        // 204 is the id under which the transfer result comes back; replies with any other id only
        // close the loading dialog.
        if (requestId == 204) {
            BaseBean bean = (BaseBean) response;
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            if (bean.isSuccess()) {
                finish();
            }
        }
    }

    @Override
    public void onFaild(int requestId, boolean isOnCallback, Throwable throwable) {
        super.onFaild(requestId, isOnCallback, throwable);
        // Without this, the loading dialog opened in onClick would stay up after a failed request.
        dismissLoadingDialog();
    }

    public static void gotoTransferAccountActivity(Context context, BeanScanReceiptQrCode.ResultBean payee) {
        Intent intent = new Intent(context, TransferAccountActivity.class);
        intent.putExtra("bean", payee);
        context.startActivity(intent);
    }
}
