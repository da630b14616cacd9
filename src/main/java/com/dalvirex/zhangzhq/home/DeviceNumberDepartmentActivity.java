/*
 * Shows, for one device type, a paged list of departments with their device counts, and opens a
 * department's device list when a row is tapped. goToActivity packs the type name, id and total
 * count into the Intent, and initView reads them back, builds the title and wires the
 * pull-to-refresh list to dataSource. Requests go out through PreMaterialActivity, and the answers
 * arrive in success or onFaild, which close the loading dialog, end the spinner and merge each
 * page into dataSource. pageNumber and isHaveMore are shared by the pull handlers and these
 * callbacks, which keep them in step.
 */
package com.dalvirex.zhangzhq.home;

import android.content.Context;
import android.content.Intent;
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
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.DBDeviceNumberDepartmentListAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieNumberDepartmentList;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;

import java.util.ArrayList;
import java.util.List;

public class DeviceNumberDepartmentActivity extends ZhangzhqActivity implements PullToRefreshBase.OnRefreshListener2,AdapterView.OnItemClickListener {

    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    @Bind(R.id.deviceType_listView)
    PullToRefreshListView pullTo;
    private String deviceTypeName;
    private String deviceTypeId;
    private String deviceNumber;
    private PreMaterialActivity pre;
    private DBDeviceNumberDepartmentListAdapter adapter;
    private int pageSize = 10;
    private int pageNumber = 1;
    /**
     * Becomes false once a page returns fewer than pageSize rows, and only a pull-down sets it
     * back to true.
     */
    private boolean isHaveMore = true;
    /**
     * This same list is handed to the adapter and is only cleared and refilled, never reassigned.
     */
    private List<BeanGetDBDevcieNumberDepartmentList.ResultBean> dataSource = new ArrayList<>();

    @Override
    public void initView() {
        pre = new PreMaterialActivity(this);
        commonImgBack.setVisibility(View.VISIBLE);
        deviceTypeName = getIntent().getStringExtra("deviceTypeName");
        deviceTypeId = getIntent().getStringExtra("deviceTypeId");
        deviceNumber = getIntent().getStringExtra("deviceNumber");
        // An empty or missing type name shows a toast and closes the screen, but finish() does not
        // return, so aboutPullTo below still runs.
        if (TextUtils.isEmpty(deviceTypeName)){
            UIUtils.showToastSafe("数据异常");
            finish();
        }else {
            // With name "Pump" and count "12" the title reads Pump(总数：12台), and a missing count
            // extra is concatenated as "null".
            commonTxtTitle.setText(deviceTypeName+"(总数："+deviceNumber+"台)");
        }
        aboutPullTo();
    }

    /**
     * 便于跳转
     * @param context
     * @param deviceTypeName
     * @param deviceTypeId  设备类型id
     * @param deviceNumber  设备数量
     */
    public static void goToActivity(Context context, String deviceTypeName,String deviceTypeId,String deviceNumber){
        Intent intent = new Intent(context,DeviceNumberDepartmentActivity.class);
        intent.putExtra("deviceTypeName",deviceTypeName);
        // These keys must match the ones read with getStringExtra in initView.
        intent.putExtra("deviceNumber",deviceNumber);
        intent.putExtra("deviceTypeId",deviceTypeId);
        context.startActivity(intent);
    }

    private void aboutPullTo() {
        // BOTH enables pull-down to reload page 1 and pull-up to load the next page.
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new DBDeviceNumberDepartmentListAdapter(dataSource);
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pullTo.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        showLoadingDialog(null);
        //获取部门的设备数量列表
        pre.getDeptDeviceNumberList(deviceTypeId,pageNumber,pageSize);
    }

    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissLoadingDialog();
        // The spinner is ended for every request code, before the response is checked.
        pullTo.onRefreshComplete();
        // Only responses tagged 105 are handled as this department list.
        if (requestCode == 105){
            getDataSuccess(data);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable t) {
        super.onFaild(requestCode, isOnCallback, t);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        //列表没有取到，页码退回
        if (requestCode == 105 && pageNumber > 1) {
            pageNumber--;
        }
    }

    private void getDataSuccess(Object data) {
        BeanGetDBDevcieNumberDepartmentList devcieNumberDepartmentList = (BeanGetDBDevcieNumberDepartmentList) data;
        if (devcieNumberDepartmentList.isSuccess()){
            // With pageSize 10, a page of 7 rows ends paging, while a full page of 10 leaves it
            // on, so an exact multiple costs one more request that returns fewer rows.
            if (devcieNumberDepartmentList.getResult().size()<pageSize){
                isHaveMore = false;
            }
            // Page 1 replaces the old rows instead of appending, so a pull-down does not duplicate
            // them; a failed response leaves the old rows in place.
            if (pageNumber==1){
                dataSource.clear();
            }
            dataSource.addAll(devcieNumberDepartmentList.getResult());
            adapter.notifyDataSetChanged();
        }else {
            UIUtils.showToastSafe(devcieNumberDepartmentList.getMsg());
        }
    }

    @OnClick(R.id.common_img_back)
    public void onClick() {
        finish();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_device_number_department;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        pageNumber = 1;
        isHaveMore = true;
        getData();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore){
            pageNumber++;
            getData();
        }else {
            // No request is sent on this path, so no callback would end the pull-up indicator, and
            // the delayed onRefreshComplete ends it after 500 ms.
            Toast.makeText(this,getResources().getString(R.string.not_have_more),Toast.LENGTH_SHORT).show();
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
        // The position includes the header row that the pull-to-refresh list puts before the data,
        // hence position-1; the tapped row's room id and this screen's type id go to the next
        // screen.
        DepartmentDeviceListActivity.goToActivity(this, dataSource.get(position-1).getRoomId(),deviceTypeId);
    }
}
