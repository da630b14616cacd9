/*
 * Single-line list of city names, copied into the adapter at construction, so later edits to the
 * passed list are not reflected.
 */
package com.dalvirex.zhangzhq.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.dalvirex.zhangzhq.bean.BeanGetAllCityByPro;

import java.util.List;

/**
 * 城市列表
 */
public class CityAdapter extends ArrayAdapter<String> {
    public CityAdapter(Context context, List<BeanGetAllCityByPro.ResultBean> list) {
        super(context, android.R.layout.simple_list_item_1);
        for (BeanGetAllCityByPro.ResultBean bean : list) {
            add(bean.getCityName());
        }
    }
}
