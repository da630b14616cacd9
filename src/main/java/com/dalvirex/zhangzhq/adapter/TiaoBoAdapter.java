/*
 * Shows device transfer records in the item_device_record row, putting the reason, the user and
 * the date into the title, person and time views.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanFacilityAlbcation;

import java.util.List;

/**
 * 设备调拨记录列表
 */
public class TiaoBoAdapter extends MyBaseAdapter<BeanFacilityAlbcation.ResultBean> {

    public TiaoBoAdapter(List<BeanFacilityAlbcation.ResultBean> dataSource) {
        super(dataSource, R.layout.item_device_record);
    }

    @Override
    protected void bindView(View view, int position, BeanFacilityAlbcation.ResultBean item) {
        setText(view, R.id.item_record_title, item.getAllocationReason());
        setText(view, R.id.item_record_man, item.getUserName());
        setText(view, R.id.item_record_time, item.getAllocationDate());
    }
}
