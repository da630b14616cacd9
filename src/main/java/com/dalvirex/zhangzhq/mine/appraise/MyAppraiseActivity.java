/*
 * Shows a paged, pull-to-refresh list of work orders awaiting assessment for the uid stored in
 * shared preferences, and sends each row to a detail, accept or refuse screen. initView builds the
 * presenter and the list, then requests page 1. PreMyAppraise posts the request and answers
 * through success or onFaild with code 90, which fill or roll back the shared dataSource and page
 * counter. Pull-down resets to page 1, and pull-up moves on a page while isHaveMore holds. Every
 * child screen is started with request code 101, and coming back with a result intent reloads from
 * page 1.
 */
package com.dalvirex.zhangzhq.mine.appraise;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderRefuseActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAppraiseActivity extends ZhangzhqActivity implements
         PullToRefreshBase.OnRefreshListener2, MineFixListGridViewAdapter.MyGridViewOnItemClickListener, MineFixPullToListViewAdapter.MyFixPullToBtnOnClickListener,AdapterView.OnItemClickListener {


    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_txt_right)
    TextView commonTxtRight;
    @Bind(R.id.common_img_right)
    ImageView commonImgRight;
    private PullToRefreshListView pullTo;

    /**
     * The same list instance the adapter renders; click handlers index straight into it by row
     * position.
     */
    private List<BeanServiceList.ResultBean> dataSource = new ArrayList<>();
    private MineFixPullToListViewAdapter adapter;
    private PreMyAppraise pre;
    private String uid;
    /**
     * Sent as the page size and also used as the end-of-data test: a page shorter than this clears
     * isHaveMore.
     */
    private int pageSize = 10;
    private int pageNumber = 1;
    private boolean isHaveMore = true;


    @Override
    public int setLayoutId() {
        return R.layout.activity_my_comment_list;
    }

    @Override
    public void initView() {
        commonTxtTitle.setText("待评估工单");
        commonImgBack.setVisibility(View.VISIBLE);
        // With the empty default, getAssessList skips every request.
        uid = (String)SharePreferencesUtils.get("uid","");

        pullTo = (PullToRefreshListView) findViewById(R.id.myCommentList_pullTo);
        pre = new PreMyAppraise(this);
        aboutPullTo();
        getAssessList();
    }

    private void getAssessList() {
        // Without a uid, no request is sent and no loading dialog is shown.
        if("".equals(uid)){
            return;
        }
        showLoadingDialog(null);
        pre.getUnAssessList(uid,pageNumber,pageSize);
    }

    private void aboutPullTo() {
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        pullTo.setOnRefreshListener(this);
        adapter = new MineFixPullToListViewAdapter("70", App.ints_orderState_NotFix.length,dataSource, this, this, this);
        pullTo.setAdapter(adapter);
        pullTo.setOnItemClickListener(this);

    }

    @Override
    public void initData() {


    }

    @OnClick(R.id.common_img_back)
    public void onClick() {
        this.finish();
    }

    @Override
    public void onMyGridItemClick(int position, int index) {
    }
    @Override
    public void onFaild(int code, boolean isOnCallback, Throwable ex) {
        super.onFaild(code, isOnCallback, ex);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        // A failed page load undoes the increment made in onPullUpToRefresh, so the next pull-up
        // asks for the same page again; page 1 is never lowered.
        if (code == 90 && pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void success(Object result, int what) {
        super.success(result, what);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        switch (what){
            case 90:
                getAssessListSuccess(result);
                break;
        }
    }

    private void getAssessListSuccess(Object result) {
        BeanServiceList bean = (BeanServiceList) result;
        if(bean.isSuccess()){
            // For example, 7 rows on page 2 is fewer than 10, so later pull-ups stop requesting.
            if(bean.getResult().size() < pageSize){
                isHaveMore = false;
            }
            // Page 1 replaces the list, while later pages are appended to it.
            if(pageNumber == 1){
                dataSource.clear();
            }
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
        }else{
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

        pageNumber = 1;
        isHaveMore = true;
        getAssessList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if(isHaveMore){
            pageNumber++;
            getAssessList();
        }else{
            // No request is made; the pull-up footer is closed after 500 ms instead.
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            }, 500);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that finishes without a result intent leaves the list as it is.
        if(data == null){
            return;
        }
        switch (requestCode){
            case 101:
                pageNumber = 1;
                isHaveMore = true;
                getAssessList();
                break;
        }
    }

    @Override
    public void myFixPullToBtnOnClickLeft(View view, int location) {
        // The adapter's button label decides the action; only the refuse label opens the reason
        // screen.
        if("拒绝".equals(((TextView)view).getText().toString())){
            refuse(dataSource.get(location).getUid());
        }
    }

    @Override
    public void myFixPullToBtnOnClickRight(View view, int location) {
        // Only the accept label opens the acceptance screen, passing the row's repair type and
        // service id.
        if("受理".equals(((TextView)view).getText().toString())){
            review(dataSource.get(location).getRepairTypeId(),dataSource.get(location).getUid(),dataSource.get(location).getRepairType());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the header row the pull-to-refresh list adds, so the position is shifted
        // by one to index dataSource.
        position = position-1;
        Intent it = new Intent(this, WorkOrderDetailActivity.class);
        it.putExtra("state",dataSource.get(position).getProcess());
        it.putExtra("serviceId",dataSource.get(position).getUid());
        it.putExtra("state_fea",dataSource.get(position).getState());
        it.putExtra("role","70");
        startActivityForResult(it,101);
    }

    private void review(String repairTypeId,int serviceId,String repairType){
        Intent it = new Intent(this, WorkOrderRefuseActivity.class);
        it.putExtra("repairTypeId",repairTypeId);
        it.putExtra("serviceId",serviceId);
        it.putExtra("role","70");
        it.putExtra("repairType",repairType);
        startActivityForResult(it,101);
    }

    private void refuse(int serviceId){
        Intent it = new Intent(this, CommentActivity.class);
        it.putExtra("serviceId",serviceId);
        it.putExtra("title","拒绝原因");
        startActivityForResult(it,101);
    }
}
