/*
 * Loads and shows the logged-in user's turnover summary. initData reads the saved uid, shows a
 * loading dialog and asks the presenter for the summary. A reply under request code 300 fills six
 * text fields, or shows the reply's message as a toast when it is not a success. The detail link
 * opens MyTurnoverDetailListActivity.
 */
package com.dalvirex.zhangzhq.turnover;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetMyTurnoverInfo;
import com.dalvirex.zhangzhq.pre.PreMyTurnoverInfo;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

public class MyTurnoverInfoActivity extends ZhangzhqActivity {
    @Bind(R.id.common_img_back)
    ImageView mIvBack;
    @Bind(R.id.tv_dangkou_value)
    TextView mTvDangkouValue;
    @Bind(R.id.tv_today_value)
    TextView mTvTodayValue;
    @Bind(R.id.tv_week_value)
    TextView mTvWeekValue;
    @Bind(R.id.tv_month_value)
    TextView mTvMonthValue;
    @Bind(R.id.tv_year_value)
    TextView mTvYearValue;
    @Bind(R.id.tv_total_value)
    TextView mTvTotalValue;
    @Bind(R.id.tv_detail)
    TextView mTvDetail;

    private PreMyTurnoverInfo pre;


    @Override
    public int setLayoutId() {
        return R.layout.activity_my_turnover_info;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void addListener() {
        super.addListener();
        // Opens the paged, date-filtered detail list; this screen stays underneath it, since it is
        // not finished.
        mTvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyTurnoverInfoActivity.this, MyTurnoverDetailListActivity.class);
                startActivity(intent);
            }
        });
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        pre = new PreMyTurnoverInfo(this);
        // The dialog is dismissed in success or in onFaild, whichever one the request ends with.
        showLoadingDialog(null);
        String uid = (String) SharePreferencesUtils.get("uid","");
        pre.getMyTurnoverInfo(uid);
    }

    @Override
    public void success(Object result, int what) {
        super.success(result, what);
        dismissLoadingDialog();
        // Replies with other codes are ignored here, though the dialog has already been dismissed
        // for them.
        if (what==300){
            BeanGetMyTurnoverInfo bean = (BeanGetMyTurnoverInfo) result;
            // On success each summary field of the result is copied into its text view as
            // returned, with no formatting.
            if (bean.isSuccess()){
                mTvDangkouValue.setText(bean.getResult().getRealName());
                mTvTodayValue.setText(bean.getResult().getTodayMoney());
                mTvWeekValue.setText(bean.getResult().getWeekMoney());
                mTvMonthValue.setText(bean.getResult().getMonthMoney());
                mTvYearValue.setText(bean.getResult().getYearMoney());
                mTvTotalValue.setText(bean.getResult().getTotalMoney());
            }else {
                Toast.makeText(this,bean.getMsg(),Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * A failed request only removes the dialog, so the value fields keep whatever the layout
     * shows.
     */
    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable ex) {
        super.onFaild(what, isOnCallback, ex);
        dismissLoadingDialog();
    }
}
