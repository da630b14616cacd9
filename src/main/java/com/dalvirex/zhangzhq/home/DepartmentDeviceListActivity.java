/*
 * Shows one room's devices of one type as a paged pull-to-refresh list, split into an idle tab and
 * an in-use tab. Each fetch through getData asks the presenter for the per-status counts and for
 * one page of the selected tab. The answers come back through success or onFaild, told apart by
 * request code. Both tabs keep their own cached lists but share pageNumber and isHaveMore, which
 * restorePage recomputes on every tab switch. Tapping a row opens the result screen for that
 * device's number.
 */
package com.dalvirex.zhangzhq.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.DepartmentDeviceListAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceNum;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室设备列表
 */
public class DepartmentDeviceListActivity extends ZhangzhqActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener, RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.radioBtnLeft_notUse)
    RadioButton radioBtnLeftNotUse;
    @Bind(R.id.radioBtnRight_using)
    RadioButton radioBtnRightUsing;
    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.deviceList_listView)
    PullToRefreshListView pullTo;
    /**
     * Built with this activity in initView and used for every request made here.
     */
    private PreMaterialActivity pre;
    private String uid;
    private DepartmentDeviceListAdapter adapter;
    private String deviceTypeId;
    private String roomId;
    /**
     * Rows per page; aboutDataSuccess treats a page shorter than this as the end of the list.
     */
    private int pageSize = 10;
    /**
     * Page to fetch, counted from 1 and shared by both tabs, so restorePage resets it whenever the
     * tab changes.
     */
    private int pageNumber = 1;
    /**
     * Cleared when a page comes back short and set again by pull-down or restorePage; pull-up only
     * loads while it is true.
     */
    private boolean isHaveMore = true;
    //接口dataList
    private List<BeanDeptDeviceManageList.ResultBean> dataSource_notUse = new ArrayList<>();
    /**
     * Each tab keeps its own rows across switches, so a tab that already has rows is shown without
     * a new request.
     */
    private List<BeanDeptDeviceManageList.ResultBean> dataSource_using = new ArrayList<>();
    //1空闲；2使用中
    private int currentSelect = 1;
    @Override
    public int setLayoutId() {
        return R.layout.activity_department_device_list;
    }

    @Override
    public void initView() {
        commonImgBack.setVisibility(View.VISIBLE);
        pre = new PreMaterialActivity(this);
        uid = (String) SharePreferencesUtils.get("uid", "");
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        roomId = getIntent().getStringExtra("roomId");
        // finish() does not return from this method, so the list and tabs below are still set up
        // when an extra is missing.
        if (TextUtils.isEmpty(roomId)||TextUtils.isEmpty(deviceTypeId)) {
            UIUtils.showToastSafe("数据异常");
            finish();
        }
        aboutPullTo();
        aboutRadioGroup();
    }

    /**
     * 科室
     *
     * @param roomId
     */
    public static void goToActivity(Context context, String roomId, String deviceTypeId) {
        Intent intent = new Intent(context, DepartmentDeviceListActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("deviceTypeId", deviceTypeId);
        context.startActivity(intent);
    }


    private void aboutRadioGroup() {
        radioGroup.setOnCheckedChangeListener(this);
        radioGroup.setBackgroundResource(R.mipmap.radiobtn_left_kongxian);
    }

    private void aboutPullTo() {
        // BOTH allows pull-down, which reloads page one, and pull-up, which loads the next page.
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        // Starts empty; aboutDataSuccess and onCheckedChanged later point it at the cached list of
        // the selected tab.
        adapter = new DepartmentDeviceListAdapter(new ArrayList<BeanDeptDeviceManageList.ResultBean>());
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pullTo.setOnItemClickListener(this);
    }

    private void getData() {
        showLoadingDialog(null);
        // Counts are asked for with every page so the tab labels stay current; both answers reach
        // success, and each one dismisses the loading dialog.
        pre.getDeptDeviceNum(roomId, deviceTypeId);
        // The status text sent follows currentSelect, so that field must already name the wanted
        // tab.
        switch (currentSelect) {
            case 1: //空闲
                pre.getAllDeptDeviceList(roomId, deviceTypeId, "空闲", pageNumber, pageSize);
                break;
            case 2: //使用
                pre.getAllDeptDeviceList(roomId, deviceTypeId, "使用", pageNumber, pageSize);
                break;
        }
    }

    @Override
    public void initData() {
        getData();
    }

    @OnClick(R.id.common_img_back)
    public void onClick() {
        finish();
    }

    @Override
    public void success(Object data, int code) {
        super.success(data, code);
        dismissLoadingDialog();
        // Each response releases the pull header or footer, whichever one started the request.
        pullTo.onRefreshComplete();
        switch (code) {
            case 108: //科室设备清单（各状态数量）
                getnumSuccess(data);
                break;
            case 106: //科室设备清单列表
                getDataSuccess(data);
                break;
        }

    }

    private void getnumSuccess(Object data) {
        BeanDeptDeviceNum obj = (BeanDeptDeviceNum) data;
        if (obj.isSuccess()) {
            radioBtnLeftNotUse.setText("空闲中("+obj.getResult().getNotUseNum()+")");
            radioBtnRightUsing.setText("使用中("+obj.getResult().getUseNum()+")");
        }
    }

    @Override
    public void onFaild(int code, boolean isOnCallback, Throwable exception) {
        super.onFaild(code, isOnCallback, exception);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        // A failed list request after pull-up steps the page back, so the next pull-up asks for
        // the same page again; a failed count request (108) leaves the page alone.
        if (code == 106 && pageNumber > 1) {
            pageNumber--;
        }
    }

    private void getDataSuccess(Object data) {
        BeanDeptDeviceManageList obj = (BeanDeptDeviceManageList) data;
        if (obj.isSuccess()) {
            // The page goes into the list of the tab selected at the time the answer arrives.
            switch (currentSelect) {
                case 1: //空闲
                    aboutDataSuccess(obj,dataSource_notUse);
                    break;
                case 2: //使用
                    aboutDataSuccess(obj,dataSource_using);
                    break;
            }
        } else {
            UIUtils.showToastSafe(obj.getMsg());
        }
    }

    private void aboutDataSuccess(BeanDeptDeviceManageList obj,List<BeanDeptDeviceManageList.ResultBean> dataSource) {
        // A short page ends paging: with pageSize 10, a third page of 4 rows sets isHaveMore
        // false, and later pull-ups only show a toast.
        if (obj.getResult().size() < pageSize){
            isHaveMore = false;
        }
        // Page one replaces the cache; later pages append to it.
        if (pageNumber == 1) {
            dataSource.clear();
        }
        dataSource.addAll(obj.getResult());
        // Points the adapter at this tab's list, which also switches the view after a tab change.
        adapter.setDataSource(dataSource);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Pull-down restarts from page one of the current tab and allows paging again.
        pageNumber = 1;
        isHaveMore = true;
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            pageNumber++;
            getData();
        }else{
            Toast.makeText(DepartmentDeviceListActivity.this, getResources().getString(R.string.not_have_more), Toast.LENGTH_SHORT).show();
            // No request is made on this path, so the footer is released here after 500 ms rather
            // than by a response.
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            },500);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The positions this list view reports count the pull-to-refresh header row, so one is
        // subtracted to index the tab's data list.
        position -= 1;
        switch (currentSelect) {
            case 1: //空闲
                DeviceManageResultActivity.goToActivity(this,dataSource_notUse.get(position).getDeviceNum());
                break;
            case 2: //使用
                DeviceManageResultActivity.goToActivity(this,dataSource_using.get(position).getDeviceNum());
                break;
        }
    }

    /**
     * 两个标签共用页码：切换时按该标签已取到的条数接着分页
     */
    private void restorePage(List<BeanDeptDeviceManageList.ResultBean> dataSource) {
        // Rounds the cached row count up to whole pages: 25 rows with pageSize 10 give page 3, and
        // 0 rows give page 1.
        pageNumber = Math.max(1, (dataSource.size() + pageSize - 1) / pageSize);
        // Only a full last page may have more after it: 25 rows give false, 20 give true, and an
        // empty list gives true.
        isHaveMore = dataSource.size() % pageSize == 0;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radioBtnLeft_notUse:
                // Set before restorePage and getData so that the request and its answer both use
                // this tab.
                currentSelect = 1;
                restorePage(dataSource_notUse);
                // An empty tab is fetched from the server; otherwise its cached rows are shown at
                // once.
                if (dataSource_notUse.size() == 0) {
                    getData();
                }else{
                    adapter.setDataSource(dataSource_notUse);
                    adapter.notifyDataSetChanged();
                }
                // The group's background image marks which tab is active.
                radioGroup.setBackgroundResource(R.mipmap.radiobtn_left_kongxian);
                break;
            case R.id.radioBtnRight_using:
                currentSelect = 2;
                restorePage(dataSource_using);
                if (dataSource_using.size() == 0) {
                    getData();
                }else{
                    adapter.setDataSource(dataSource_using);
                    adapter.notifyDataSetChanged();
                }
                radioGroup.setBackgroundResource(R.mipmap.radiobtn_right_using);
                break;
        }
    }
}
