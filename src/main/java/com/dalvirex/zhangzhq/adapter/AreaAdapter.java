/*
 * Single-line list of province names, copied into the adapter once at construction, so later
 * changes to the passed list do not show.
 */
package com.dalvirex.zhangzhq.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dalvirex.zhangzhq.bean.BeanGetAllProvince;

import java.util.List;

/**
 * 省份列表
 */
public class AreaAdapter extends ArrayAdapter<String> {
    public AreaAdapter(Context context, List<BeanGetAllProvince.ResultBean> list) {
        super(context, android.R.layout.simple_list_item_1);
        for (BeanGetAllProvince.ResultBean bean : list) {
            add(bean.getProvinceName());
        }
    }
}
