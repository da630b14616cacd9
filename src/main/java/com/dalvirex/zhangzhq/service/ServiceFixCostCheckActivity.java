/*
 * Loads the current user's records for state "5" page by page into a pull-to-refresh list, using a
 * PreWorkOrderDetailActivity helper created with this activity, and handles loaded pages in
 * success under code 26. initView reads role and uid from shared preferences, wires the list and
 * adapter, then requests page 1. Pulling down reloads page 1, and pulling up asks for the next
 * page until a short page clears isHaveMore. Row buttons open comment or review screens for a
 * result, and a "succ" result reloads from page 1; tapping a row opens its detail screen.
 */
package com.dalvirex.zhangzhq.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.MineFixListGridViewAdapter;
import com.dalvirex.zhangzhq.adapter.MineFixPullToListViewAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanServiceList;
import com.dalvirex.zhangzhq.inter.App;
import com.dalvirex.zhangzhq.mine.workorder.CommentActivity;
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivity;
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderSureCheckActivity;
import com.dalvirex.zhangzhq.pre.PreWorkOrderDetailActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceFixCostCheckActivity extends ZhangzhqActivity implements MineFixListGridViewAdapter.MyGridViewOnItemClickListener, MineFixPullToListViewAdapter.MyFixPullToBtnOnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2 {

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;

    private List<BeanServiceList.ResultBean> dataSource = new ArrayList<>();
    private MineFixPullToListViewAdapter adapter;
    private PullToRefreshListView pullTo;
    /**
     * Sent unchanged as the state filter on every request; nothing in this class changes it.
     */
    private String state = "5";
    private String uid;
    private String role;
    private PreWorkOrderDetailActivity pre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_comment_list;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("维修费用审核");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreWorkOrderDetailActivity(this);
        // Both values are stored as strings; an empty uid makes getList skip the request entirely.
        role = (String) SharePreferencesUtils.get("role", "");
        uid = (String) SharePreferencesUtils.get("uid", "");
        pullTo = (PullToRefreshListView) findViewById(R.id.myCommentList_pullTo);
        aboutPullTo();
        getList();
    }

    @Override
    public void initData() {

    }

    /**
     * Paging state: pageNumber is 1-based, and isHaveMore is cleared once a page comes back with
     * fewer than pageSize rows.
     */
    private int pageSize = 10;
    private int pageNumber = 1;
    private boolean isHaveMore = true;

    private void aboutPullTo() {
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        pullTo.setOnRefreshListener(this);
        // The adapter is given dataSource itself, so getDataSucc edits that list and then calls
        // notifyDataSetChanged to redraw.
        adapter = new MineFixPullToListViewAdapter(App.ints_orderState_NotFix.length, dataSource, this, this, this);
        pullTo.setAdapter(adapter);
        pullTo.setOnItemClickListener(this);
    }

    public void getList() {
        // With no stored uid no request is sent, but the refresh is still completed so a pull
        // gesture does not keep its indicator open.
        if (!uid.equals("")) {
            showLoadingDialog(null);
            // Page and size go out as strings; starting from page 1, the third pull-up requests
            // page 4 with size 10.
            pre.getServiceBySelf(uid, state, "" + pageNumber, "" + pageSize);
        } else {
            pullTo.onRefreshComplete();
        }
    }

    @Override
    public void onMyGridItemClick(int row, int column) {

    }

    @OnClick({R.id.common_img_back})
    public void onClick() {
        finish();
    }

    private void goToComment(int serviceId) {
        Intent comment = new Intent(this, CommentActivity.class);
        comment.putExtra("serviceId", serviceId);
        comment.putExtra("title", "评论");
        startActivityForResult(comment, 103);
    }

    @Override
    public void myFixPullToBtnOnClickLeft(View view, int position) {
        TextView button0 = (TextView) view;
        String btn0 = button0.getText().toString();
        // The action is chosen by the button's visible text, so only a left button reading "去评论"
        // does anything.
        if ("去评论".equals(btn0)) {
            // The row's getUid value is what the comment screen receives as serviceId.
            goToComment(dataSource.get(position).getUid());
        }
    }

    @Override
    public void myFixPullToBtnOnClickRight(View view, int position) {
        TextView button1 = (TextView) view;
        String btn1 = button1.getText().toString();
        if ("去评论".equals(btn1)) {
            goToComment(dataSource.get(position).getUid());
        }
        if ("维修审核".equals(btn1)) {
            Intent shenhe = new Intent(this, WorkOrderSureCheckActivity.class);
            shenhe.putExtra("title", "维修审核单");
            shenhe.putExtra("serviceId", dataSource.get(position).getUid());
            // Request code 105 lets onActivityResult tell a review return apart from a comment
            // return (103).
            shenhe.putExtra("state", 0);
            startActivityForResult(shenhe, 105);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data leaves the list as it is.
        if (data == null) return;
        switch (requestCode) {
            case 103:
                String result = data.getStringExtra("result");
                if ("succ".equals(result)) {
                    // Going back to page 1 with paging re-enabled makes getDataSucc replace the
                    // list instead of appending to it.
                    pageNumber = 1;
                    isHaveMore = true;
                    getList();
                }
                break;
            case 105:
                result = data.getStringExtra("result");
                if ("succ".equals(result)) {
                    pageNumber = 1;
                    isHaveMore = true;
                    getList();
                }
                break;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        isHaveMore = true;
        getList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            pageNumber++;
            getList();
        } else {
            // No request is made on this path, so nothing else would complete the refresh; it is
            // closed after 500 ms.
            Toast.makeText(this, getResources().getString(R.string.not_have_more),
                    Toast.LENGTH_SHORT).show();
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            }, 500);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // list header occupies position 0
        position--;
        Intent intent = new Intent(this, WorkOrderDetailActivity.class);
        // The row's process value is passed as the detail screen's "state" extra.
        intent.putExtra("state", dataSource.get(position).getProcess());
        intent.putExtra("serviceId", dataSource.get(position).getUid());
        intent.putExtra("role", role);
        startActivity(intent);
    }

    @Override
    public void onFaild(int code, boolean isOnCallback, Throwable throwable) {
        super.onFaild(code, isOnCallback, throwable);
        // Failure and success both dismiss the dialog and complete the refresh, so either outcome
        // ends the loading state.
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
    }

    @Override
    public void success(Object object, int what) {
        super.success(object, what);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        switch (what) {
            // Only code 26 is handled here; other codes get just the base handling.
            case 26:
                getDataSucc(object);
                break;
        }
    }

    public void getDataSucc(Object o) {
        BeanServiceList result = (BeanServiceList) o;
        if (result.isSuccess()) {
            // With pageSize 10, a page of 7 rows clears isHaveMore so the next pull-up only shows
            // a toast; a full page of 10 keeps paging on even if it was the last.
            if (result.getResult().size() < pageSize) {
                isHaveMore = false;
            }
            // Page 1 replaces the rows; later pages are appended after them.
            if (pageNumber == 1) {
                dataSource.clear();
            }
            dataSource.addAll(result.getResult());
            adapter.notifyDataSetChanged();
        } else {
            // On an unsuccessful reply the server message is shown and the list is left unchanged.
            UIUtils.showToastSafe(result.getMsg());
        }
    }

    public int getRole() {
        // Parses the stored role string, so role must hold a number; the empty default would throw
        // NumberFormatException.
        return Integer.valueOf(role);
    }
}
