/*
 * Lists device types with their device totals in the item_device_count row, the same row the
 * department count list uses.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanGetDBDevcieTypeList;

import java.util.List;

/**
 * 设备类型列表：类型名与设备数量
 */
public class DBDeviceTypeListAdapter extends MyBaseAdapter<BeanGetDBDevcieTypeList.ResultBean> {

    public DBDeviceTypeListAdapter(List<BeanGetDBDevcieTypeList.ResultBean> dataSource) {
        super(dataSource, R.layout.item_device_count);
    }

    @Override
    protected void bindView(View view, int position, BeanGetDBDevcieTypeList.ResultBean item) {
        setText(view, R.id.item_name, item.getName());
        // The count is followed by the unit 台; e.g. a total of 5 shows as 5台.
        setText(view, R.id.item_count, item.getDeviceSum() + "台");
    }
}
