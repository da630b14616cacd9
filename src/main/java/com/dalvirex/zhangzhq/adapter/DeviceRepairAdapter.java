/*
 * Shows maintenance records in the item_device_record row as detail, person and time;
 * TiaoBoAdapter fills the same row with transfer records.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanDeviceRepair;

import java.util.List;

/**
 * 设备维保记录列表
 */
public class DeviceRepairAdapter extends MyBaseAdapter<BeanDeviceRepair.ResultBean> {

    public DeviceRepairAdapter(List<BeanDeviceRepair.ResultBean> dataSource) {
        super(dataSource, R.layout.item_device_record);
    }

    @Override
    protected void bindView(View view, int position, BeanDeviceRepair.ResultBean item) {
        setText(view, R.id.item_record_title, item.getCareDetail());
        setText(view, R.id.item_record_man, item.getCareMan());
        setText(view, R.id.item_record_time, item.getCareTime());
    }
}
