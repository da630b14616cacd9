/*
 * Lists device types page by page and, when one is tapped, opens the department breakdown for that
 * type. initView reads the stored uid and wires the pull-to-refresh list to dataSource, then
 * initData loads page 1 through PreMaterialActivity. A pull-down resets paging, and a pull-up asks
 * for the next page while isHaveMore holds. success and onFaild close the loading dialog, merge
 * the rows and keep pageNumber in step.
 */
package com.dalvirex.zhangzhq.home;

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
import com.dalvirex.zhangzhq.adapter.DBDeviceTypeListAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieTypeList;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceTypeListActivity extends ZhangzhqActivity implements PullToRefreshBase.OnRefreshListener2,AdapterView.OnItemClickListener {

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.deviceType_listView)
    PullToRefreshListView pullTo;
    private String uid;
    private PreMaterialActivity pre;
    private DBDeviceTypeListAdapter adapter;
    private int pageSize = 10;
    private int pageNumber = 1;
    private boolean isHaveMore = true;
    private List<BeanGetDBDevcieTypeList.ResultBean> dataSource = new ArrayList<>();

    @Override
    public void initView() {
        pre = new PreMaterialActivity(this);
        commonImgBack.setVisibility(View.VISIBLE);
        commonTxtTitle.setText("选择设备类别");
        // A uid missing from shared preferences becomes an empty string rather than null, and it
        // is sent unchanged with every list request.
        uid = (String) SharePreferencesUtils.get("uid","");
        aboutPullTo();
    }

    private void aboutPullTo() {
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new DBDeviceTypeListAdapter(dataSource);
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pullTo.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getDeviceTypeList();
    }

    @OnClick(R.id.common_img_back)
    public void onClick() {
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_device_type_list;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting both values here lets a later pull-up continue paging after an earlier short
        // page had stopped it.
        pageNumber = 1;
        isHaveMore = true;
        getDeviceTypeList();
    }

    private void getDeviceTypeList() {
        showLoadingDialog(null);
        //获取设备类型列表
        pre.getDBDeviceTypeList(uid,pageNumber,pageSize);
    }

    private void getDeviceTypeListSuccess(Object data) {
        BeanGetDBDevcieTypeList deviceTypeList = (BeanGetDBDevcieTypeList) data;
        if (deviceTypeList.isSuccess()){
            // With pageSize 10, a page of 6 rows stops further pull-ups, while a full page of 10
            // keeps them going.
            if (deviceTypeList.getResult().size()<pageSize){
                isHaveMore = false;
            }
            // Page 1 replaces the old rows, so a refresh does not duplicate them, and a failed
            // response keeps the previous rows.
            if (pageNumber==1){
                dataSource.clear();
            }
            dataSource.addAll(deviceTypeList.getResult());
            adapter.notifyDataSetChanged();
        }else {
            UIUtils.showToastSafe(deviceTypeList.getMsg());
        }
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore){
            pageNumber++;
            getDeviceTypeList();
        }else {
            Toast.makeText(this,getResources().getString(R.string.not_have_more),Toast.LENGTH_SHORT).show();
            // No request is sent on this path, so no callback would end the pull-up indicator, and
            // the delayed onRefreshComplete ends it after 500 ms.
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            },500);
        }
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissLoadingDialog();
        // Here the spinner is ended only for request code 104, after the rows are merged, while
        // onFaild ends it for any code.
        if (requestCode == 104){
            getDeviceTypeListSuccess(data);
            pullTo.onRefreshComplete();
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable t) {
        super.onFaild(requestCode, isOnCallback, t);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        //列表没有取到，页码退回
        if (requestCode == 104 && pageNumber > 1) {
            pageNumber--;
        }
    }

    /**
     * position-1 skips the header row of the pull-to-refresh list; the type's uid is passed as
     * deviceTypeId, and the int deviceSum becomes a string for the next screen's title.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转到设备数量的部门列表页
        DeviceNumberDepartmentActivity.goToActivity(this,
                dataSource.get(position-1).getName(),
                dataSource.get(position-1).getUid(),
                dataSource.get(position-1).getDeviceSum()+"");
    }
}
