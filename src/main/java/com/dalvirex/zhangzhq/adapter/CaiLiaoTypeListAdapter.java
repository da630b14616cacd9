/*
 * Lists material categories in the item_material row, binding only the name view. The list is read
 * live through MyBaseAdapter, so changes show after notifyDataSetChanged.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.CaiLiaoTypeListBean;

import java.util.List;

/**
 * 材料类别列表
 */
public class CaiLiaoTypeListAdapter extends MyBaseAdapter<CaiLiaoTypeListBean.ResultBean> {

    public CaiLiaoTypeListAdapter(List<CaiLiaoTypeListBean.ResultBean> dataSource) {
        super(dataSource, R.layout.item_material);
    }

    @Override
    protected void bindView(View view, int position, CaiLiaoTypeListBean.ResultBean item) {
        setText(view, R.id.item_name, item.getName());
    }
}
