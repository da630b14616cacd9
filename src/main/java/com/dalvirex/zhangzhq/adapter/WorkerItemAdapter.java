/*
 * Single-choice list of workers on duty. The selection lives in each bean's select flag: select()
 * sets exactly one flag and redraws, and bindView mirrors the flag onto the row's CheckedTextView.
 */
package com.dalvirex.zhangzhq.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.dalvirex.zhangzhq.bean.BeanGetWorkerByTYpe;

import java.util.List;

/**
 * 上班中的维修工：单选
 */
public class WorkerItemAdapter extends WorkerNotWorkItemAdapter {

    public WorkerItemAdapter(Context context, List<BeanGetWorkerByTYpe.ResultBean> dataSource) {
        // The single-choice layout's root is a CheckedTextView, which bindView casts to.
        super(dataSource, android.R.layout.simple_list_item_single_choice);
    }

    public void select(int position) {
        for (int i = 0; i < dataSource.size(); i++) {
            // Every other flag is cleared, so at most one stays set; an out-of-range position
            // clears them all.
            dataSource.get(i).setSelect(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中的维修工，未选时为第一个
     */
    public int getSelectPosition() {
        for (int i = 0; i < dataSource.size(); i++) {
            if (dataSource.get(i).isSelect()) {
                return i;
            }
        }
        // Also 0 for an empty list, so check the size before indexing with it.
        return 0;
    }

    @Override
    protected void bindView(View view, int position, BeanGetWorkerByTYpe.ResultBean item) {
        super.bindView(view, position, item);
        ((CheckedTextView) view).setChecked(item.isSelect());
    }
}
