/*
 * Lists off-duty workers as name and phone on one text line. The package-private constructor lets
 * WorkerItemAdapter reuse this binding with another layout.
 */
package com.dalvirex.zhangzhq.adapter;

import android.content.Context;
import android.view.View;

import com.dalvirex.zhangzhq.bean.BeanGetWorkerByTYpe;

import java.util.List;

/**
 * 已下班的维修工：姓名、电话，不可选
 */
public class WorkerNotWorkItemAdapter extends MyBaseAdapter<BeanGetWorkerByTYpe.ResultBean> {

    public WorkerNotWorkItemAdapter(Context context, List<BeanGetWorkerByTYpe.ResultBean> dataSource) {
        this(dataSource, android.R.layout.simple_list_item_1);
    }

    WorkerNotWorkItemAdapter(List<BeanGetWorkerByTYpe.ResultBean> dataSource, int layoutId) {
        super(dataSource, layoutId);
    }

    @Override
    protected void bindView(View view, int position, BeanGetWorkerByTYpe.ResultBean item) {
        // Writes to android.R.id.text1, which both simple_list_item_1 and the single-choice layout
        // provide.
        setText(view, android.R.id.text1, item.getUsername() + "  " + item.getPhone());
    }
}
