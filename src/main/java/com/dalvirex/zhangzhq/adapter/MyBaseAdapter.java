/*
 * Shared base for list adapters: it owns the data list and the row layout id, handles counting,
 * item lookup and view recycling, and calls bindView for each row. Subclasses only fill the views.
 * The list is kept by reference, so the caller's edits show after notifyDataSetChanged.
 */
package com.dalvirex.zhangzhq.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * 列表适配器基类：持有数据和行布局，子类只填写每一行
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    /**
     * Protected so subclasses can read it or swap it out.
     */
    protected List<T> dataSource;
    private final int layoutId;

    public MyBaseAdapter(List<T> dataSource, int layoutId) {
        this.dataSource = dataSource;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching, so row layout params follow the list;
            // recycled views skip this and are only rebound.
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        }
        bindView(convertView, position, dataSource.get(position));
        return convertView;
    }

    protected abstract void bindView(View view, int position, T item);

    protected static void setText(View view, int id, String text) {
        ((TextView) view.findViewById(id)).setText(text);
    }
}
