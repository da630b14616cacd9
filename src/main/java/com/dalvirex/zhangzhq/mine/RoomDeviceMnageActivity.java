/*
 * Shows a paged, pull-to-refresh list of department devices for the stored user id, and lets the
 * user flip a device's status or open a result screen for it. Requests go through the presenter,
 * and their replies come back through success and onFaild, keyed by request code, which either
 * merge a page into the list or apply a status flip. The pull handlers and the reply handlers
 * share the paging state in pageNumber and isHaveMore. currentPosition records which row a pending
 * status request concerns, so the reply can be applied to that row.
 */
package com.dalvirex.zhangzhq.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.RoomDeviceManageListAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;
import com.dalvirex.zhangzhq.home.DeviceManageResultActivity;
import com.dalvirex.zhangzhq.pre.PreMineFragment;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室设备管理
 */
public class RoomDeviceMnageActivity extends ZhangzhqActivity implements PullToRefreshBase.OnRefreshListener2,AdapterView.OnItemClickListener,RoomDeviceManageListAdapter.MyDeviceStatusClickListener {

    private PreMineFragment pre;
    private String uid;

    @Bind(R.id.deviceManage_pullTo)
    PullToRefreshListView pullTo;
    /**
     * The adapter is built on this same list, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private List<BeanDeptDeviceManageList.ResultBean> dataSource=new ArrayList<>();
    private RoomDeviceManageListAdapter adapter;

    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    /**
     * Also serves as the end-of-data test: a reply shorter than this marks the last page.
     */
    private  int pageSize=10;
    private int  pageNumber=1;
    private boolean isHaveMore =true;
    /**
     * A value of -1 means no row has been picked yet; onMyDeviceStatusClick sets it and
     * changeDeviceStatusSuccess reads it.
     */
    private int currentPosition=-1;
    @Override
    public int setLayoutId() {
        return R.layout.activity_room_device_mnage;
    }

    @Override
    public void initView() {
        pre = new PreMineFragment(this);
        // Read once here and reused for every list request.
        uid= (String) SharePreferencesUtils.get("uid","");
        commonImgBack.setVisibility(View.VISIBLE);
        commonTxtTitle.setText("科室设备管理");
        aboutPullTo();
    }

    private void aboutPullTo() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        adapter=new RoomDeviceManageListAdapter(dataSource,this);
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pullTo.setOnItemClickListener(this);
    }


    @Override
    public void initData() {
        getDeviceList();
    }

    @OnClick(R.id.common_img_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Going back to page 1 also re-enables pull-up loading, which an earlier short page may
        // have switched off.
        pageNumber=1;
        isHaveMore=true;
        getDeviceList();
    }

    private void  getDeviceList(){
        showLoadingDialog(null);
        pre.getDeptDeviceManageList(uid,pageNumber,pageSize);
    }

    private void getDeviceListSuccess(Object t){
        BeanDeptDeviceManageList bean= (BeanDeptDeviceManageList) t;
        if(bean.isSuccess()){
            // With pageSize 10, a reply of 7 rows stops further pull-ups; a full 10 rows still
            // allows another pull, which may return 0 rows.
            if(bean.getResult().size()<pageSize){
                isHaveMore =false;
            }
            // Page 1 replaces the list, while later pages are appended.
            if(pageNumber==1){
                dataSource.clear();
            }
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();

        }else{
            UIUtils.showToastSafe(bean.getMsg());
            if (pageNumber > 1) {
                // This undoes the increment from onPullUpToRefresh, so the next pull-up asks for
                // the same page again.
                pageNumber--;
            }
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            pageNumber++;
            getDeviceList();
        } else {
            Toast.makeText(this, getResources().getString(R.string.not_have_more), Toast.LENGTH_SHORT).show();
            // No request is sent in this case, so the refresh indicator is closed here, after 500
            // ms.
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            }, 500);
        }
    }

    @Override
    public void success(Object o, int what) {
        super.success(o, what);
        dismissLoadingDialog();
        // 102: device list request, 103: device status change request
        switch (what){
            case 102:
                getDeviceListSuccess(o);
                // Only the list request closes the refresh indicator; a status change never opens
                // it.
                pullTo.onRefreshComplete();
                break;
            case 103:
                changeDeviceStatusSuccess(o);
                break;
        }
    }

    private void changeDeviceStatusSuccess(Object t) {
        BaseBean bean= (BaseBean) t;
        if(bean.isSuccess()){
            if(currentPosition>=0){
                String newStatus="";
                // The status is flipped locally by the same rule the request used, instead of
                // reloading the list: "空闲" becomes "使用", and any other value becomes "空闲".
                if(TextUtils.equals(dataSource.get(currentPosition).getDeviceStatus(),"空闲")){
                    newStatus="使用";
                }else{
                    newStatus="空闲";
                }
                dataSource.get(currentPosition).setDeviceStatus(newStatus);
                adapter.notifyDataSetChanged();

            }

        }
        // The server message is shown whether or not the change succeeded.
        UIUtils.showToastSafe(bean.getMsg());
    }

    @Override
    public void onFaild(int what, boolean isOnCallback, Throwable t) {
        super.onFaild(what, isOnCallback, t);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        // Only failed list requests roll back the page number.
        if (what == 102 && pageNumber > 1) {
            pageNumber--;
        }
    }

    /**
     * Opens the result screen with the device number of the tapped row.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // the pull-to-refresh header occupies position 0
        DeviceManageResultActivity.goToActivity(this,dataSource.get(position-1).getDeviceNum());
    }

    @Override
    public void onMyDeviceStatusClick(View view, int position) {
        showLoadingDialog(null);
        // The position is stored before the request is sent, so the reply can find the row.
        currentPosition=position;
        String status="";
        // The status sent is the opposite of the row's current value.
        if(TextUtils.equals(dataSource.get(position).getDeviceStatus(),"空闲")){
            status="使用";
        }else{
            status="空闲";
        }
        pre.changeDeviceStatus(dataSource.get(position).getUid(),status);
    }
}
