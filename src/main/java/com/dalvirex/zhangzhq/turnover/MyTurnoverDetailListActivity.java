/*
 * Shows the logged-in user's turnover records as a paged list that can be filtered by a start date
 * and an end date. Pressing search, pulling down and pulling up all call the presenter's
 * getMyTurnoverDetailList with the saved uid, the filter dates and the page fields. Replies come
 * back through success and onFaild under request code 301. handleResult merges each page into
 * mDataList, which TurnoverAdapter renders. mPageNumber and isHaveMore are shared by the three
 * request paths and decide which page is asked for next.
 */
package com.dalvirex.zhangzhq.turnover;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetMyTurnoverDetailList;
import com.dalvirex.zhangzhq.pre.PreMyTurnoverInfo;
import com.dalvirex.zhangzhq.utils.LogUtils;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的账户--营业额界面
 */

public class MyTurnoverDetailListActivity extends ZhangzhqActivity implements View.OnClickListener, PullToRefreshBase.OnRefreshListener2 {
    @Bind(R.id.common_img_back)
    ImageView mIvBack;
    @Bind(R.id.tv_start)
    TextView mTvStart;
    @Bind(R.id.tv_end)
    TextView mTvEnd;
    @Bind(R.id.tv_search)
    TextView mTvSearch;
    @Bind(R.id.pullToListView)
    PullToRefreshListView mPullToListView;
    @Bind(R.id.common_txt_title)
    TextView mTvTitle;
    /**
     * Presenter that issues the list request; it is created in initData, and every request path
     * uses it.
     */
    private PreMyTurnoverInfo pre;

    /**
     * Page to request next: 1 means the reply replaces the list, higher values append to it, and
     * onFaild steps it back after a failed page.
     */
    private int mPageNumber = 1;    //页码
    private int mPageSize = 10;     //每页条数
    private List<BeanGetMyTurnoverDetailList.ResultBean> mDataList = new ArrayList<>();     //保存列表信息
    private TurnoverAdapter mAdapter;       //适配器

    /**
     * Cleared once a page returns fewer than mPageSize rows; pull-up only sends a request while it
     * is true, and search and pull-down set it again.
     */
    private boolean isHaveMore;     //是否有更多
    private String uid;             //用户ID
    /**
     * Filter bounds as sent to the presenter: either the date text picked for the field or an
     * empty string; both stay null until the first search.
     */
    private String mStart;          //筛选的起始时间
    private String mEnd;            //筛选的结束时间
    /**
     * Today's date in yyyy-MM-dd form, used to preselect the picker while a field holds no date
     * yet.
     */
    private String nowdate;         //当前系统时间

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_turnover_detail_list;
    }

    @Override
    public void initView() {
        mIvBack.setVisibility(View.VISIBLE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        nowdate = format.format(new Date());
    }

    @Override
    public void initData() {
        mTvTitle.setText("营业额明细");
        // BOTH turns on pull-down for reloading page 1 and pull-up for loading the next page.
        mPullToListView.setMode(PullToRefreshBase.Mode.BOTH);
        mPullToListView.setOnRefreshListener(this);
        mAdapter = new TurnoverAdapter();
        mPullToListView.setAdapter(mAdapter);

        pre = new PreMyTurnoverInfo(this);
        // Saved user id, or an empty string if none is stored; it is sent with every list request.
        uid = (String) SharePreferencesUtils.get("uid", "");
    }

    @OnClick({R.id.common_img_back, R.id.tv_start, R.id.tv_end, R.id.tv_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_img_back:
                finish();
                break;
            case R.id.tv_start:
                showDatePicker(mTvStart);
                break;
            case R.id.tv_end:
                showDatePicker(mTvEnd);
                break;
            case R.id.tv_search:
                showLoadingDialog(null);
                // Field text counts as a date only if it contains '-', so text without '-' sends
                // an empty bound.
                if (mTvStart.getText().toString().contains("-"))
                    mStart = mTvStart.getText().toString();
                else
                    mStart = "";
                if (mTvEnd.getText().toString().contains("-"))
                    mEnd = mTvEnd.getText().toString();
                else
                    mEnd = "";
                // a new search starts again from the first page
                mPageNumber = 1;
                // Reset so that pull-up works again even if an earlier filter ran out of pages.
                isHaveMore = true;
                pre.getMyTurnoverDetailList(uid, mStart, mEnd, String.valueOf(mPageNumber), String.valueOf(mPageSize));
                break;
        }
    }

    @Override
    public void success(Object result, int what) {
        super.success(result, what);
        dismissLoadingDialog();
        // Called for every reply so that any pending pull-down or pull-up indicator stops.
        mPullToListView.onRefreshComplete();
        if (what == 301) {
            BeanGetMyTurnoverDetailList bean = (BeanGetMyTurnoverDetailList) result;
            if (bean.isSuccess()) {
                handleResult(bean);
            } else {
                Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable ex) {
        super.onFaild(what, isOnCallback, ex);
        dismissLoadingDialog();
        mPullToListView.onRefreshComplete();
        //列表没有取到，页码退回
        if (what == 301 && mPageNumber > 1) {
            // For example, a failed request for page 3 leaves mPageNumber at 2, so the next
            // pull-up asks for page 3 again; page 1 is never lowered.
            mPageNumber--;
        }
    }

    /**
     * A null result list leaves the shown rows and isHaveMore untouched. On page 1 the old rows
     * are cleared so a search or pull-down replaces the list, and later pages append. With
     * mPageSize 10, a page of 7 rows marks the end; a full page of 10 keeps isHaveMore true, so
     * the next pull-up may return an empty page, which then ends it.
     */
    private void handleResult(BeanGetMyTurnoverDetailList bean) {
        List<BeanGetMyTurnoverDetailList.ResultBean> result = bean.getResult();
        if (result != null) {
            if (mPageNumber == 1) {
                mDataList.clear();
            }
            if (result.size() < mPageSize) {
                isHaveMore = false;
            }
            mDataList.addAll(result);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        mPageNumber = 1;
        isHaveMore = true;
        pre.getMyTurnoverDetailList(uid, mStart, mEnd, String.valueOf(mPageNumber), String.valueOf(mPageSize));
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            mPageNumber++;
            pre.getMyTurnoverDetailList(uid, mStart, mEnd, String.valueOf(mPageNumber), String.valueOf(mPageSize));
        } else {
            // With nothing more to load, a toast is shown and the pull-up indicator is closed 500
            // ms later by a posted Runnable rather than inside this callback.
            UIUtils.showToastSafe(getResources().getString(R.string.not_have_more));
            mPullToListView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPullToListView.onRefreshComplete();
                }
            }, 500);
        }
    }

    /**
     * 弹出日期选择对话框
     *
     * @param textView 赋值控件
     */
    private void showDatePicker(final TextView textView) {
        // The picker allows years from 1990 up to the current year and preselects the field's own
        // date, or today's date when the field holds no '-'.
        DatePicker mDatePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        mDatePicker.setRange(1990, Calendar.getInstance().get(Calendar.YEAR));
        String[] time;
        if (textView.getText().toString().contains("-"))
            time = textView.getText().toString().split("-");
        else
            time = nowdate.split("-");
        // The text is split on '-' into year, month and day, so it must have three numeric parts
        // in that order; onDatePicked writes the choice back in the same y-m-d form.
        int year = Integer.valueOf(time[0]);
        int month = Integer.valueOf(time[1]);
        int day = Integer.valueOf(time[2]);
        mDatePicker.setSelectedItem(year, month, day);
        mDatePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String y, String m, String d) {
                textView.setText(y + "-" + m + "-" + d);
                LogUtils.e(y + "-" + m + "-" + d);
            }
        });
        mDatePicker.show();
    }

    /**
     * Renders mDataList row by row; notifyDataSetChanged in handleResult refreshes it after each
     * page.
     */
    public class TurnoverAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mDataList.size();
        }

        @Override
        public Object getItem(int i) {
            return mDataList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Recycled rows take their ViewHolder from the view tag instead of looking up the
            // three views again.
            if (view == null) {
                view = LayoutInflater.from(MyTurnoverDetailListActivity.this).inflate(R.layout.item_balance, null);
                holder = new ViewHolder();
                holder.tvType = (TextView) view.findViewById(R.id.tv_type);
                holder.tvDate = (TextView) view.findViewById(R.id.tv_week);
                holder.tvAsset = (TextView) view.findViewById(R.id.tv_asset);
                view.setTag(holder);
            } else
                holder = (ViewHolder) view.getTag();

            BeanGetMyTurnoverDetailList.ResultBean bean = mDataList.get(i);
            holder.tvType.setText(bean.getContent());
            holder.tvDate.setText(bean.getAddTime());
            // Amounts whose text starts with '-' are shown in red and all others in green; the
            // text itself is shown unchanged.
            if (bean.getTotalFee().startsWith("-")) {
                holder.tvAsset.setText(bean.getTotalFee());
                holder.tvAsset.setTextColor(ContextCompat.getColor(MyTurnoverDetailListActivity.this, R.color.red));
            } else {
                holder.tvAsset.setText(bean.getTotalFee());
                holder.tvAsset.setTextColor(ContextCompat.getColor(MyTurnoverDetailListActivity.this, R.color.green));
            }
            return view;
        }
    }

    /**
     * Holds the three text views of one item_balance row so that recycled rows can reuse them.
     */
    public class ViewHolder {
        TextView tvType;
        TextView tvDate;
        TextView tvAsset;
    }
}
