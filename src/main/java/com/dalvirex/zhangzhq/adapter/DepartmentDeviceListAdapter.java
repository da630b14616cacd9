/*
 * Lists department devices by name, number and status in the item_device row. The caller switches
 * between the idle and in-use lists through setDataSource.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;

import java.util.List;

/**
 * 科室设备列表：空闲中、使用中两组数据切换
 */
public class DepartmentDeviceListAdapter extends MyBaseAdapter<BeanDeptDeviceManageList.ResultBean> {

    public DepartmentDeviceListAdapter(List<BeanDeptDeviceManageList.ResultBean> dataSource) {
        super(dataSource, R.layout.item_device);
    }

    public void setDataSource(List<BeanDeptDeviceManageList.ResultBean> dataSource) {
        // Only replaces the reference; the caller must call notifyDataSetChanged afterwards, or
        // the list keeps drawing the old rows.
        this.dataSource = dataSource;
    }

    @Override
    protected void bindView(View view, int position, BeanDeptDeviceManageList.ResultBean item) {
        setText(view, R.id.item_device_name, item.getDeviceName());
        setText(view, R.id.item_device_num, item.getDeviceNum());
        setText(view, R.id.item_device_status, item.getDeviceStatus());
    }
}
