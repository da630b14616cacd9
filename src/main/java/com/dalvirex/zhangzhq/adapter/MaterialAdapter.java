/*
 * Lists materials by name, spec and unit price in the item_material row, the row also used for
 * material categories.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.View;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanAllMaterialList;

import java.util.List;

/**
 * 材料列表：名称、规格、单价
 */
public class MaterialAdapter extends MyBaseAdapter<BeanAllMaterialList.ResultBean> {

    public MaterialAdapter(List<BeanAllMaterialList.ResultBean> dataSource) {
        super(dataSource, R.layout.item_material);
    }

    @Override
    protected void bindView(View view, int position, BeanAllMaterialList.ResultBean item) {
        setText(view, R.id.item_name, item.getMaterialName());
        setText(view, R.id.item_spec, item.getSpec());
        // The unit price is set exactly as the bean gives it, with no currency sign or formatting.
        setText(view, R.id.item_price, item.getUnitPrice());
    }
}
