package com.dalvirex.zhangzhq.mine.workorder;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.MineFixListGridViewAdapter;
import com.dalvirex.zhangzhq.adapter.MineFixPullToListViewAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanServiceList;
import com.dalvirex.zhangzhq.inter.App;
import com.dalvirex.zhangzhq.myview.MyShowGalleryCameraPopupWindow;
import com.dalvirex.zhangzhq.myview.viewpager.MyRefushPopupWindow;
import com.dalvirex.zhangzhq.pre.PreServiceActivity;
import com.dalvirex.zhangzhq.pre.PreWorkOrderDetailActivity;
import com.dalvirex.zhangzhq.utils.AppUtils;
import com.dalvirex.zhangzhq.utils.MyDialog;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists repair orders for review with paging, and starts the per-row actions (comment, refuse,
 * review, accept, finish, delete, call); every action that succeeds reloads from page 1.
 */
public class WeiXiuDanShenHeActivity extends ZhangzhqActivity implements MineFixListGridViewAdapter.MyGridViewOnItemClickListener, MineFixPullToListViewAdapter.MyFixPullToBtnOnClickListener, AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView>, MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener {



    /**
     * The adapter holds this same list, so change it in place and never reassign it.
     */
    private List<BeanServiceList.ResultBean> dataSource = new ArrayList<>();
    private PreWorkOrderDetailActivity pre;
    private String uid;
    private PreServiceActivity preService;


    private PullToRefreshListView pullTo;

    private MineFixPullToListViewAdapter adapter;

    //分页
    private int pageSize = 10;
    /**
     * Pages start at 1; page 1 means replace the list.
     */
    private int pageNumber = 1;
    private boolean isHaveMore = true;

    private int count = 6;
    private String role;
    private int serviceId;
    private MyRefushPopupWindow popupWindow;
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    private String repairTypeId;
    /**
     * Stays -1 until a row button has been pressed.
     */
    private int selectPosition = -1;//选择哪一个
    private int orderState;
    private String state;//我的工单某状态的列表，空为科室维修单
    @Override
    public void initData() {


    }

    @Override
    public void initView() {

        commonTxtTitle.setText("科室维修单审核");
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreWorkOrderDetailActivity(this);
        preService = new PreServiceActivity(this);


        role = (String) SharePreferencesUtils.get("role","");
        uid = (String) SharePreferencesUtils.get("uid","");
        //维修工的工单按故障工单处理
        count = "70".equals(role) ? App.ints_orderState_fix.length : App.ints_orderState_NotFix.length;
        state = getIntent().getStringExtra("state");


        pullTo = (PullToRefreshListView) findViewById(R.id.mine_fix_pullToListView);
        // Must run after count is set above, because the adapter is built with count.
        aboutPullTo();
        getList();




    }
    @OnClick(R.id.common_img_back)
    public void back() {
        finish();
    }
    private void aboutPullTo() {
        // BOTH turns on pull-down for reload and pull-up for the next page.
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        pullTo.setOnRefreshListener(this);
        adapter = new MineFixPullToListViewAdapter(count,dataSource, this,this,this);
        pullTo.setAdapter(adapter);
        pullTo.setOnItemClickListener(this);

    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pageNumber = 1;
        isHaveMore = true;
        getList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        // With no more pages the spinner must still be stopped, or the pull-up indicator stays
        // visible; the short delay lets it show first.
        if(isHaveMore){
            pageNumber+=1;
            getList();
        }else{
            Toast.makeText(this, getResources().getString(R.string.not_have_more), Toast.LENGTH_SHORT).show();
            //延迟任务
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            },500);
        }
    }



    public void  getList(){
        // With no stored uid nothing is requested and no loading dialog is shown.
        if(!uid.equals("")){
            showLoadingDialog(null);
            // A null state extra loads the department repair list; any other value loads the
            // user's own orders in that state.
            if(state != null){
                pre.getServiceBySelf(uid,state,pageNumber+"",pageSize+"");
            }else{
                pre.getWeiXiuGonList(uid,pageNumber+"",pageSize+"");
            }
        }
    }
    @Override
    public void onFaild(int code, boolean isOnCallback, Throwable throwable) {
        super.onFaild(code, isOnCallback, throwable);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        //列表没有取到，页码退回
        if ((code == 26 || code == 477) && pageNumber > 1) {
            pageNumber -= 1;
        }
    }

    @Override
    public void success(final Object obj, int what) {
        super.success(obj, what);
        dismissLoadingDialog();

        // Every response ends the pull indicator, whatever the request was.
        pullTo.onRefreshComplete();
        // 26 and 477 are list pages; 49, 83 and 84 reload page 1 on success; 86 goes through its
        // own handler.
        switch (what){
            case 26:
                getDataSucc(obj);
                break;
            case 477:
                getDataSucc(obj);
                break;
            case 49:
                succRefresh(obj);
                break;
            case 83:
                succRefresh(obj);
                break;
            case 86:
                saveLzxxSuccess(obj);
                break;
            case 84:
                succRefresh(obj);
                break;

        }

    }

    private void saveLzxxSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if(bean.isSuccess()){
            succRefresh(bean);
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The server message is shown whether or not the action worked; only success resets to page 1
     * and reloads.
     */
    public void succRefresh(Object obj) {
        BaseBean bean = (BaseBean) obj;
        UIUtils.showToastSafe(bean.getMsg());
        if(bean.isSuccess()){

            pageNumber = 1;
            isHaveMore = true;
            getList();
        }
    }
    public void getDataSucc(Object obj){
        final BeanServiceList list = (BeanServiceList) obj;
        if(list.isSuccess()){



            // A page shorter than pageSize is the last one; with pageSize 10, a page of 7 rows
            // stops further pull-ups.
            if(list.getResult().size()<pageSize){
                isHaveMore = false;
            }
            // Page 1 replaces the rows (refresh or reload after an action); later pages append.
            if(pageNumber == 1){
                dataSource.clear();

            }
            dataSource.addAll(list.getResult());
            adapter.notifyDataSetChanged();

        }else{
            UIUtils.showToastSafe(list.getMsg());
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pages that return no data or no result extra leave the list as it is; only "succ"
        // reloads page 1.
        if(data == null){
            return;
        }
        String result = data.getStringExtra("result");
        if(result == null || result.equals("")){
            return;
        }
        switch (requestCode){
            case 101:
                //拒绝工单
                if(result.equals("succ")){
                    pageNumber = 1;
                    isHaveMore = true;
                    getList();
                }

                break;
            case 103:
                //评论
                if(result.equals("succ")){
                    pageNumber = 1;
                    isHaveMore = true;
                    getList();

                }

                break;
            case 104:
                if(result.equals("succ")){
                    pageNumber = 1;
                    isHaveMore = true;
                    getList();

                }

                break;
            case 105:
                if(result.equals("succ")){
                    pageNumber = 1;
                    isHaveMore = true;
                    getList();

                }

                break;
        }


    }

    @Override
    public void myFixPullToBtnOnClickLeft(View view, int position) {
        TextView txt = (TextView) view;
        // Kept in fields because the dialogs, popups and the permission callback run later and
        // need this row.
        selectPosition = position;
        String s = txt.getText().toString();
        serviceId = dataSource.get(position).getUid();
        repairTypeId = dataSource.get(position).getRepairTypeId();

        // Actions are chosen by the button label, so these strings must match the ones the adapter
        // shows.
        if(s.equals("去评论")){
            Intent intent = new Intent(this,CommentActivity.class);
            intent.putExtra("serviceId",serviceId);
            intent.putExtra("title","评论");
            startActivityForResult(intent,103);
        }else if(s.equals("删除工单")){
            delete();
        }else if(s.equals("拒绝")){
            initPopWindow();
        }else if(s.equals("联系对方")){
            if(count== App.ints_orderState_fix.length){
                callPhone(dataSource.get(position).getPhone());//故障的
            }else if(count== App.ints_orderState_NotFix.length){
                callPhone(dataSource.get(position).getRepairPhone());
            }
        }
    }

    public void delete(){
        MyDialog.showCommenDialog(this, "提示", "您要删除吗？", "取消", "确定", new MyDialog.OnCommonDiaClick() {
            @Override
            public void onRightClick() {
                // The presenter depends on the list kind; if count matches neither array, nothing
                // is sent.
                if(count== App.ints_orderState_fix.length){
                    pre.deleteServiceOrder(uid,serviceId+"");//故障的
                }else if(count== App.ints_orderState_NotFix.length){
                    preService.deleteNormalOrder(uid,serviceId+"");
                }

            }
            @Override
            public void onleftClick() {

            }
        });
    }

    @Override
    public void myFixPullToBtnOnClickRight(View view, final int position) {
        TextView txt = (TextView) view;
        selectPosition = position;
        String s = txt.getText().toString();
        serviceId = dataSource.get(position).getUid();
        repairTypeId = dataSource.get(position).getRepairTypeId();
        if(s.equals("去评论")){
            Intent intent = new Intent(this,CommentActivity.class);
            intent.putExtra("serviceId",serviceId);
            intent.putExtra("title","评论");
            startActivityForResult(intent,103);
        }else if(s.equals("联系对方")){
            if(count== App.ints_orderState_fix.length){
                callPhone(dataSource.get(position).getPhone());//故障的
            }else if(count== App.ints_orderState_NotFix.length){
                callPhone(dataSource.get(position).getRepairPhone());
            }
        }else if(s.equals("维修审核")){
            Intent intent = new Intent(this, WorkOrderSureCheckActivity.class);
            intent.putExtra("title","维修审核单");
            intent.putExtra("serviceId",serviceId);
            // The review page is always opened with state 0 from this list.
            intent.putExtra("state",0);
            startActivityForResult(intent,105);
        }else if(s.equals("删除工单")){
            delete();
        }else if(s.equals("受理")){
            showLoadingDialog(null);
            pre.saveServiceSl(uid,serviceId+"");
        }else if(s.equals("维修完毕")){
            // A local popup, separate from the refuse popup field, so the refuse callbacks on this
            // activity are not affected.
            final MyRefushPopupWindow popupWindow = new MyRefushPopupWindow();
            popupWindow.initPopupWindow(this, R.layout.fragment_mine_fix, new MyShowGalleryCameraPopupWindow.OnMyGalleryAndCameraClickListener() {
                @Override
                public void onMyCameraClick(View view) {
                    popupWindow.disMiss();
                    //填写维修信息
                    Intent intent = new Intent(WeiXiuDanShenHeActivity.this, WorkOrderFinishAcitivity.class);
                    intent.putExtra("serviceId", serviceId);
                    intent.putExtra("isDirect","1");
                    intent.putExtra("projectName",dataSource.get(position).getRepairType());
                    startActivityForResult(intent, 104);

                }

                @Override
                public void onMyGalleryClick(View view) {
                    popupWindow.disMiss();
                    saveLzxx();

                }

                @Override
                public void onMyCancelClick(View view) {
                    popupWindow.disMiss();


                }
            });
            popupWindow.setCancelOnTouchOutside(true);
            popupWindow.initView("是否立即填写维修审核单?", "是", "否", "取消");

        }else if(s.equals("提交审核")){
            Intent intent = new Intent(this, WorkOrderFinishAcitivity.class);
            intent.putExtra("serviceId", serviceId);
            // Unlike the finish-popup path, this form is opened with isDirect "0".
            intent.putExtra("isDirect","0");
            intent.putExtra("projectName",dataSource.get(position).getRepairType());
            startActivityForResult(intent, 104);
        }
    }

    private void saveLzxx() {
        showLoadingDialog(null);
        preService.saveLzxx(uid,serviceId+"");
    }

    private void callPhone(String phone) {
        MyDialog.showCommenDialog(this, "提示", "您要拨打" + phone + "吗？", "取消", "确定", new MyDialog.OnCommonDiaClick() {
            @Override
            public void onRightClick() {

                // The call itself is placed in permissionGrant using selectPosition, not the phone
                // passed here.
                checkPermission(Manifest.permission.CALL_PHONE, 1003);

            }

            @Override
            public void onleftClick() {


            }
        });
    }
    @Override
    public void onMyGridItemClick(int groupItem, int childItem) {

    }

    /**
     * Stored in the field because this activity is the listener, and its click callbacks close
     * this popup.
     */
    public void initPopWindow() {

        popupWindow = new MyRefushPopupWindow();
        popupWindow.initPopupWindow(this, R.layout.activity_work_order_detail, this);
    }

    @Override
    protected void permissionDenied(int requestCode) {
        if(requestCode== 1003){
            UIUtils.showToastSafe("您拒绝访问打电话权限");
        }
    }

    @Override
    protected void permissionGrant(int requestCode) {
        if(requestCode== 1003){
            if(count== App.ints_orderState_fix.length){
                // Fault orders call getPhone, normal orders call getRepairPhone, matching the
                // dialog text.
                AppUtils.callPhone(dataSource.get(selectPosition).getPhone());//故障的
            }else if(count== App.ints_orderState_NotFix.length){
                AppUtils.callPhone(dataSource.get(selectPosition).getRepairPhone());
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The click position runs one ahead of dataSource because the pull-to-refresh list puts a
        // row before the data, so shift it down by one before indexing.
        position-=1;
        //非故障详情
        if(count== App.ints_orderState_NotFix.length){
            Intent intent = new Intent(this, WorkOrderDetailActivity.class);
            intent.putExtra("state",dataSource.get(position).getProcess());
            intent.putExtra("serviceId",dataSource.get(position).getUid());
            intent.putExtra("state_fea",dataSource.get(position).getState());
            startActivity(intent);
        }else if(count== App.ints_orderState_fix.length){//故障详情
            Intent intent = new Intent(this, WorkOrderDetailWorkManActivity.class);
            intent.putExtra("state",dataSource.get(position).getProcess());
            intent.putExtra("serviceId",dataSource.get(position).getUid());
            intent.putExtra("state_fea",dataSource.get(position).getState());

            startActivity(intent);
        }

    }

    @Override
    public void onMyCameraClick(View view) {
        popupWindow.disMiss();
        //调到拒绝页
        Intent intent = new Intent(this, WorkOrderRefuseActivity.class);
        intent.putExtra("repairTypeId",repairTypeId);
        intent.putExtra("serviceId",serviceId);
        startActivityForResult(intent, 101);
    }

    @Override
    public void onMyGalleryClick(View view) {
        popupWindow.disMiss();
        //调到拒绝页
        Intent intent = new Intent(this, CommentActivity.class);
        intent.putExtra("serviceId", serviceId);
        intent.putExtra("title", "拒绝工单");
        startActivityForResult(intent, 101);
    }

    @Override
    public void onMyCancelClick(View view) {
        popupWindow.disMiss();
    }
    @Override
    public int setLayoutId() {
        return R.layout.activity_weixiudan_shenhe;
    }
}
