/*
 * Cost-statistics rows: a colour swatch, the category name and the amount prefixed with ¥. Colours
 * arrive separately through setDatSource_colors and are matched to rows by position, so the i-th
 * colour belongs to the i-th cost.
 */
package com.dalvirex.zhangzhq.adapter;

import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvirex.zhangzhq.R;
import com.dalvirex.zhangzhq.bean.BeanServiceQueryCost;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修费用统计列表：每个类别的颜色（与饼图一致）、名称与金额
 */
public class ServiceQueryCostListViewAdapter extends ArrayAdapter<BeanServiceQueryCost> {
    /**
     * Empty until colours are supplied, so the first draws set no swatch colour.
     */
    private List<Integer> datSource_colors = new ArrayList<>();

    public ServiceQueryCostListViewAdapter(List<BeanServiceQueryCost> dataSource, Fragment fragment, String type) {
        // Resource 0 works because getView inflates its own layout; the fragment must already be
        // attached, since its activity supplies the context.
        super(fragment.getActivity(), 0, dataSource);
    }

    public void setDatSource_colors(List<Integer> colors) {
        datSource_colors = colors;
        // Redraws so the swatches appear as soon as the colours arrive.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_service_query_cost, parent, false);
        }
        BeanServiceQueryCost cost = getItem(position);
        // Rows beyond the colour list keep their previous background; e.g. three colours for five
        // costs leave the last two swatches unchanged.
        if (position < datSource_colors.size()) {
            convertView.findViewById(R.id.item_queryCost_color).setBackgroundColor(datSource_colors.get(position));
        }
        ((TextView) convertView.findViewById(R.id.item_queryCost_txt_name)).setText(cost.getTypeName());
        ((TextView) convertView.findViewById(R.id.item_queryCost_txt_money)).setText("¥" + cost.getCostMoney());
        return convertView;
    }
}
