/*
 * Lists a department's devices by name, number and status. Taps on the status view go to the
 * listener with the row position; the adapter itself changes no data.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanDeptDeviceManageList;

import java.util.List;

/**
 * 科室设备管理列表：点击状态切换空闲/使用
 */
public class RoomDeviceManageListAdapter extends MyBaseAdapter<BeanDeptDeviceManageList.ResultBean> {

    public interface MyDeviceStatusClickListener {
        void onMyDeviceStatusClick(View view, int position);
    }

    private final MyDeviceStatusClickListener listener;

    public RoomDeviceManageListAdapter(List<BeanDeptDeviceManageList.ResultBean> dataSource, MyDeviceStatusClickListener listener) {
        super(dataSource, R.layout.item_device);
        this.listener = listener;
    }

    @Override
    protected void bindView(View view, final int position, BeanDeptDeviceManageList.ResultBean item) {
        setText(view, R.id.item_device_name, item.getDeviceName());
        setText(view, R.id.item_device_num, item.getDeviceNum());
        setText(view, R.id.item_device_status, item.getDeviceStatus());
        // Only the status view is clickable; its listener is reset on every bind so a recycled row
        // reports its current position.
        view.findViewById(R.id.item_device_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMyDeviceStatusClick(v, position);
            }
        });
    }
}
