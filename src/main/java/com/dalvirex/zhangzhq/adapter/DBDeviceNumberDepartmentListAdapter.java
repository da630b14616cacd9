/*
 * Lists departments with how many devices of one type each holds, using the shared
 * item_device_count row with name and count views.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieNumberDepartmentList;

import java.util.List;

/**
 * 某类设备的科室列表：科室名与设备数量
 */
public class DBDeviceNumberDepartmentListAdapter extends MyBaseAdapter<BeanGetDBDevcieNumberDepartmentList.ResultBean> {

    public DBDeviceNumberDepartmentListAdapter(List<BeanGetDBDevcieNumberDepartmentList.ResultBean> dataSource) {
        super(dataSource, R.layout.item_device_count);
    }

    @Override
    protected void bindView(View view, int position, BeanGetDBDevcieNumberDepartmentList.ResultBean item) {
        setText(view, R.id.item_name, item.getRoomName());
        // The unit 台 is appended to the count; e.g. a sum of 12 shows as 12台.
        setText(view, R.id.item_count, item.getDeviceSum() + "台");
    }
}
