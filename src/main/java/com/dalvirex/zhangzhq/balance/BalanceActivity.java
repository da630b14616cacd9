/*
 * Shows the user's balance summary and a paged list of balance entries that can be filtered by
 * year and month, and starts a QR scan that leads to a transfer screen. initView wires the clicks
 * and the pull-to-refresh list. initData sets today's date, shows placeholders, creates the
 * PreMyWallet presenter and reads uid, then loadData requests page mPageNumber. Responses come
 * back through success and onFaild by request id: 205 for the balance list and 203 for a scanned
 * receipt code. The pull handlers and the date picker reset or advance mPageNumber, isHaveMore and
 * mDate before each loadData call.
 */
package com.dalvirex.zhangzhq.balance;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.qqtheme.framework.picker.DatePicker;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetMyBalanceList;
import com.dalvirex.zhangzhq.bean.BeanScanReceiptQrCode;
import com.dalvirex.zhangzhq.pre.PreMyWallet;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;
import com.dalvirex.zhangzhq.zxing.activity.CaptureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 余额
 */

public class BalanceActivity extends ZhangzhqActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2{

    @Bind(R.id.common_img_back)
    ImageView mIvBack;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.tv_balance_key)
    TextView mTvBalanceKey;
    @Bind(R.id.tv_balance_value)
    TextView mTvBalanceValue;
    @Bind(R.id.tv_balance_detail)
    TextView mTvBalanceDetail;
    @Bind(R.id.tv_balance_date)
    TextView mTvBalanceDate;
    @Bind(R.id.pullToListView)
    PullToRefreshListView mListView;

    private BalanceAdapter mAdapter;
    /**
     * Today as "yyyy-MM-dd", set in initData; showDatePicker splits it to preselect the year and
     * month, so it must be set before the picker opens.
     */
    private String nowdate;
    private PreMyWallet pre;
    private String uid;

    /**
     * Month filter sent with each list request; null until a month is picked, then the picker's
     * year and month strings joined together.
     */
    private String mDate;
    /**
     * Every row loaded so far and the adapter's only data; it is cleared only when a page-1
     * response succeeds, and appended to otherwise.
     */
    private List<BeanGetMyBalanceList.BalanceInfo> mDataList = new ArrayList<>();
    /**
     * One-based page index; pull-up increments it before loading, and onFaild rolls it back if
     * that load fails.
     */
    private int mPageNumber = 1;
    private int mPageSize = 10;
    /**
     * Cleared when a page returns fewer than mPageSize rows, e.g. 7 rows with size 10 ends paging.
     */
    private boolean isHaveMore = true;

    @Override
    public int setLayoutId() {
return R.layout.activity_balance;
    }

    @Override
    public void initView() {
        mIvBack.setOnClickListener(this);
        mTvBalance.setOnClickListener(this);
        mTvBalanceDate.setOnClickListener(this);
        mAdapter = new BalanceAdapter();
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(this);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One is subtracted from the clicked position before indexing mDataList, so
                // position 1 opens mDataList item 0.
                BalanceDetailActivity.gotoBalanceDetailActivity(BalanceActivity.this, mDataList.get(position - 1));
            }
        });
    }

    @Override
    public void initData() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        nowdate = sdf.format(new Date());

        // Placeholders stay until the first successful 205 response fills in real amounts.
        mTvBalanceValue.setText(getString(R.string.balance_value, "--"));
        mTvBalanceDetail.setText(getString(R.string.balance_detail, "--", "--"));

        pre = new PreMyWallet(this);
        // Empty string if no uid is stored; every request sends this value.
        uid = (String) SharePreferencesUtils.get("uid","");

        loadData();
    }

    private void loadData() {
        // The dialog is dismissed in either success or onFaild.
        showLoadingDialog(null);
        // mDate may still be null here on the first load, so the first request has no month
        // filter.
        pre.getMyBalanceList(uid,mDate,String.valueOf(mPageNumber),String.valueOf(mPageSize));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.common_img_back) {
            finish();
        } else if (v.getId() == R.id.tv_balance) {
            Intent intent = new Intent(this, CaptureActivity.class);
            intent.putExtra("title","扫一扫");
            // Request code 100 must match the check in onActivityResult.
            startActivityForResult(intent, 100);
        } else if (v.getId() == R.id.tv_balance_date) {
            showDatePicker(mTvBalanceDate);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            String result = data.getStringExtra("result");
            // The reply arrives in success as request 203.
            pre.scanReceiptQrCode(uid, result);
        }
    }

    @Override
    public void success(Object response, int requestId) {
        super.success(response, requestId);
        // Every response, whichever request it answers, closes the dialog and ends the refresh
        // animation.
        dismissLoadingDialog();
        mListView.onRefreshComplete();
        if (requestId == 205) {
            BeanGetMyBalanceList balanceList = (BeanGetMyBalanceList) response;
            if (balanceList.isSuccess()) {
                mTvBalanceValue.setText(getString(R.string.balance_value, balanceList.getResult().getBalanceMoney()));
                mTvBalanceDetail.setText(getString(R.string.balance_detail, balanceList.getResult().getCostMoney(),
                        balanceList.getResult().getIncomeMoney()));
                // Page 1 replaces the list; later pages append to it.
                if (mPageNumber == 1) {
                    mDataList.clear();
                }
                // A short page means no more rows; pull-up then shows a toast instead of
                // requesting.
                if (balanceList.getResult().getBalanceList().size() < mPageSize) {
                    isHaveMore = false;
                }
                mDataList.addAll(balanceList.getResult().getBalanceList());
                mAdapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this, balanceList.getMsg(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestId == 203) {
            BeanScanReceiptQrCode scanReceiptQrCode = (BeanScanReceiptQrCode) response;
            if (scanReceiptQrCode.isSuccess()) {
                // Opens the transfer screen with the result of the scanned receipt code.
                TransferAccountActivity.gotoTransferAccountActivity(this, scanReceiptQrCode.getResult());
            } else {
                Toast.makeText(this, scanReceiptQrCode.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFaild(int requestId, boolean isOnCallback, Throwable throwable) {
        super.onFaild(requestId, isOnCallback, throwable);
        dismissLoadingDialog();
        mListView.onRefreshComplete();
        //列表没有取到，页码退回
        if (requestId == 205 && mPageNumber > 1) {
            mPageNumber--;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to page 1 makes the next successful response clear the old rows.
        mPageNumber = 1;
        isHaveMore = true;
        loadData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            mPageNumber++;
            loadData();
        } else {
            UIUtils.showToastSafe(getResources().getString(R.string.not_have_more));
            // No request is sent here, so nothing else would end the pull-up indicator; it is
            // ended after 500 ms.
            mListView.postDelayed(new Runnable() {
                @Override
                public void run() {
mListView.onRefreshComplete();
                }
            }, 500);
        }
    }

    private class BalanceAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates and looks up the child views once per new row view, then reuses them
            // through the tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(BalanceActivity.this).inflate(R.layout.item_balance,null);
                holder = new ViewHolder();
                holder.tvType = (TextView) convertView.findViewById(R.id.tv_type);
                holder.tvDate = (TextView) convertView.findViewById(R.id.tv_week);
                holder.tvAsset = (TextView) convertView.findViewById(R.id.tv_asset);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            BeanGetMyBalanceList.BalanceInfo info = mDataList.get(position);
            holder.tvType.setText(info.getContent());
            holder.tvDate.setText(info.getAddTime());
            // Price is a string; a leading minus marks spending and is shown in red, e.g. "-12.00"
            // red and "30.00" black.
            if (info.getPrice().startsWith("-")) {
                holder.tvAsset.setText(info.getPrice());
                holder.tvAsset.setTextColor(ContextCompat.getColor(BalanceActivity.this, R.color.red));
            } else {
                holder.tvAsset.setText(info.getPrice());
                holder.tvAsset.setTextColor(ContextCompat.getColor(BalanceActivity.this, R.color.txt_black));
            }
            return convertView;
        }
    }

    public class ViewHolder{
        TextView tvType;
        TextView tvDate;
        TextView tvAsset;
    }

    private void showDatePicker(final TextView tvDate) {
        DatePicker picker = new DatePicker(this, DatePicker.YEAR_MONTH);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // Years from 1990 to the current year can be picked; the picker asks for year and month
        // only.
        picker.setRange(1990, year);
        String arr[] = nowdate.split("-");
        picker.setSelectedItem(Integer.valueOf(arr[0]), Integer.valueOf(arr[1]));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                tvDate.setText(year+"年"+month + "月");
                // Resetting the page and isHaveMore before loading replaces the list with entries
                // for the chosen month.
                mDate = year + month;
                mPageNumber = 1;
                isHaveMore = true;
                loadData();
            }
        });
        picker.show();
        // Calendar.MONTH counts from 0, so one is added to pass the current month as 1 to 12.
        picker.setRangeMonth(month+1);

    }
}
