/*
 * Shows the details of one balance entry passed in the intent under "bean". Entries whose flag is
 * "2" are fetched through PreMyWallet.getDangKouCostInfo and filled in when success receives
 * request 206. Other entries are filled straight from the bean. gotoBalanceDetailActivity packs
 * the bean and starts the screen, and BalanceActivity calls it when a row is clicked.
 */
package com.dalvirex.zhangzhq.balance;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetDangKouCostInfo;
import com.dalvirex.zhangzhq.bean.BeanGetMyBalanceList;
import com.dalvirex.zhangzhq.pre.PreMyWallet;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

public class BalanceDetailActivity extends ZhangzhqActivity {

    @Bind(R.id.common_img_back)
    ImageView mIvBack;
    @Bind(R.id.tv_out_amount_value)
    TextView mTvOutAmountValue;
    @Bind(R.id.tv_out_type_value)
    TextView mTvOutTypeValue;
    @Bind(R.id.tv_date_value)
    TextView mTvDateValue;
    @Bind(R.id.tv_trade_no_value)
    TextView mTvTradeNoValue;
    @Bind(R.id.tv_balance_amount_value)
    TextView mTvBalanceAmountValue;
    @Bind(R.id.tv_extra_value)
    TextView mTvExtraValue;

    /**
     * Read from the intent in initData; the intent must carry it, since both branches read it.
     */
    private BeanGetMyBalanceList.BalanceInfo mBalanceInfo;
    private PreMyWallet pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_balance_detail;
    }

    @Override
    public void initView() {
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        mBalanceInfo = getIntent().getParcelableExtra("bean");

        // The constant goes first so a null flag falls to the else branch; the entry's uid is sent
        // as the record to fetch, together with the user's uid.
        if ("2".equals(mBalanceInfo.getFlag())) {
            //档口消费
            pre = new PreMyWallet(this);
            String uid = (String) SharePreferencesUtils.get("uid","");
            showLoadingDialog(null);
            pre.getDangKouCostInfo(uid, mBalanceInfo.getUid());
        } else {
            // In this branch the extra field stays unset, because the bean supplies no remarks
            // here.
            mTvOutAmountValue.setText(mBalanceInfo.getPrice());
            mTvOutTypeValue.setText(mBalanceInfo.getContent());
            mTvDateValue.setText(mBalanceInfo.getAddTime());
            mTvTradeNoValue.setText(mBalanceInfo.getTradeNo());
        }
    }

    @Override
    public void success(Object response, int requestId) {
        super.success(response, requestId);
        dismissLoadingDialog();
        // Only request 206 is handled; it fills all five fields, including the remarks.
        if (requestId == 206) {
            BeanGetDangKouCostInfo info = (BeanGetDangKouCostInfo) response;
            if (info.isSuccess()) {
                mTvOutAmountValue.setText(info.getResult().getPrice());
                mTvOutTypeValue.setText(info.getResult().getType());
                mTvDateValue.setText(info.getResult().getAddTime());
                mTvTradeNoValue.setText(info.getResult().getTradeNo());
                mTvExtraValue.setText(info.getResult().getRemarks());
            } else {
                Toast.makeText(this, info.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFaild(int requestId, boolean isOnCallback, Throwable throwable) {
        super.onFaild(requestId, isOnCallback, throwable);
        // On failure only the dialog closes, and the fields keep their layout defaults.
        dismissLoadingDialog();
    }

    /**
     * The key "bean" must match the one read by getParcelableExtra in initData.
     */
    public static void gotoBalanceDetailActivity(Context context, BeanGetMyBalanceList.BalanceInfo info) {
        Intent intent = new Intent(context, BalanceDetailActivity.class);
        intent.putExtra("bean", info);
        context.startActivity(intent);
    }
}
