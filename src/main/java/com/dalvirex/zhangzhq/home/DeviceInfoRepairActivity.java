/*
 * Shows a paged, pull-to-refresh list of maintenance records for one device, whose number comes
 * from the launching intent. initView wires the list and requests page one through
 * PreMaterialActivity, sending the device number, the stored hospital id and the paging values.
 * success and onFaild handle responses for request code 73. Pulling down restarts at page one, and
 * pulling up asks for the next page while more are expected. Tapping a record opens either a
 * work-order detail or a record detail screen.
 */
package com.dalvirex.zhangzhq.home;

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
import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.adapter.DeviceRepairAdapter;
import com.dalvirex.zhangzhq.base.ZhangzhqActivity;
import com.dalvirex.zhangzhq.bean.BeanDeviceRepair;
import com.dalvirex.zhangzhq.mine.workorder.WorkOrderDetailActivity;
import com.dalvirex.zhangzhq.pre.PreMaterialActivity;
import com.dalvirex.zhangzhq.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**设备维护记录
 *
 */
public class DeviceInfoRepairActivity extends ZhangzhqActivity implements PullToRefreshBase.OnRefreshListener2, AdapterView.OnItemClickListener {
    @Bind(R.id.common_img_back)
    ImageView commonImgBack;
    @Bind(R.id.common_txt_title)
    TextView commonTxtTitle;
    private DeviceRepairAdapter adapter;

    private PullToRefreshListView pullTo;
    /**
     * Handed to the adapter in aboutPullTo; success changes this list in place and then notifies
     * the adapter.
     */
    private List<BeanDeviceRepair.ResultBean> list = new ArrayList<>();
    private String deviceNum;
    private int pageSize = 10;
    private int pageNumber = 1;
    /**
     * Set false once a page returns fewer than pageSize items, and set true again by a pull-down.
     */
    private boolean isHaveMore = true;
    private PreMaterialActivity pre;

    @Override
    public void initView() {
        commonImgBack.setVisibility(View.VISIBLE);
        commonTxtTitle.setText("维保记录");
        pre = new PreMaterialActivity(this);
        deviceNum = getIntent().getStringExtra("deviceNum");
        pullTo = (PullToRefreshListView) findViewById(R.id.myApplication_pullTo);
        // An empty string is the default when no hospital id is stored.
        hospitalId = (String) SharePreferencesUtils.get("hospitalId","");
        // This must run before getRepairList so the adapter exists by the time success calls
        // notifyDataSetChanged.
        aboutPullTo();
        getRepairList();
    }

    private void aboutPullTo() {
        pullTo.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new DeviceRepairAdapter(list);
        pullTo.setAdapter(adapter);
        pullTo.setOnRefreshListener(this);
        pullTo.setOnItemClickListener(this);
    }

    private String hospitalId;

    public void getRepairList() {
        showLoadingDialog(null);
        // Paging values are sent as strings; for example, the third page sends "3" and "10".
        pre.getFacilityCare(deviceNum, hospitalId, pageNumber + "", pageSize + "");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is shifted by one because of the pull-to-refresh header
        if (!"".equals(list.get(position - 1).getServiceId()) && list.get(position -1).getServiceId()!=null){
            Intent intent=new Intent(this, WorkOrderDetailActivity.class);
            intent.putExtra("serviceId",Integer.valueOf(list.get(position - 1).getServiceId()));
            intent.putExtra("state","6");
            startActivity(intent);
        }else{
            Intent intent=new Intent(this,DeviceInfoRepairDetailActivity.class);
            // Records without a service id pass the whole bean as an extra.
            intent.putExtra("BeanDeviceRepair",list.get(position-1));
            startActivity(intent);}
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_applications_list;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Resetting to page one makes success clear the list before adding, so the list is
        // replaced rather than appended to.
        pageNumber = 1;
        isHaveMore = true;
        getRepairList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        if (isHaveMore) {
            pageNumber++;
            getRepairList();
        } else {
            // No request is sent here, so no callback will close the refresh indicator; the
            // delayed onRefreshComplete does it.
            Toast.makeText(this, getResources().getString(R.string.not_have_more), Toast.LENGTH_SHORT).show();
            pullTo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pullTo.onRefreshComplete();
                }
            }, 500);
        }
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable t) {
        super.onFaild(requestCode, isOnCallback, t);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();
        //列表没有取到，页码退回
        if (requestCode == 73 && pageNumber > 1) {
            pageNumber--;
        }


    }

    @OnClick(R.id.common_img_back)
    public void back(View view){
        finish();
    }
    @Override
    public void success(Object data, int requestCode) {
        super.success(data, requestCode);
        dismissLoadingDialog();
        pullTo.onRefreshComplete();

        if (requestCode == 73) {
            BeanDeviceRepair repair= (BeanDeviceRepair)data;
            if(repair.isSuccess()){
                // With pageSize 10, a page of 7 stops further paging, while a full page of 10
                // keeps it on, even if the next page turns out empty.
                if(repair.getResult().size()<pageSize){
                    isHaveMore=false;
                }
                if(pageNumber==1){
                    list.clear();
                }
                list.addAll(repair.getResult());
                adapter.notifyDataSetChanged();
            }else{
                Toast.makeText(DeviceInfoRepairActivity.this,repair.getMsg(),Toast.LENGTH_SHORT).show();
            }

        }
    }
}
