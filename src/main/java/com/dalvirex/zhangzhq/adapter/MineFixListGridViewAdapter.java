/*
 * Feeds a grid of work-order images: each cell is an inflated item_grid_image view loaded from its
 * path. A tap reports the cell position together with the id of the GridView it sits in, so one
 * listener can serve grids in several rows.
 */
package com.dalvirex.zhangzhq.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImageLoaderUtils;
import com.dalvirex.zhangzhq.R;

import java.util.List;

/**
 * 工单图片的九宫格，点击回调图片位置与所在GridView的id
 */
public class MineFixListGridViewAdapter extends BaseAdapter {

    public interface MyGridViewOnItemClickListener {
        void onMyGridItemClick(int position, int gridId);
    }

    private List<String> images;
    private Context context;
    private MyGridViewOnItemClickListener listener;

    public MineFixListGridViewAdapter(List<String> images, Context context, MyGridViewOnItemClickListener listener) {
        this.images = images;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            // The root of item_grid_image is cast to ImageView below, so that layout must be a
            // bare ImageView.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false);
        }
        ImageLoaderUtils.showImage(images.get(position), (ImageView) convertView);
        // Re-set on every bind so a recycled cell reports its current position, not the one it
        // first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parent is the grid this cell belongs to; its id tells the listener which grid
                // was tapped.
                listener.onMyGridItemClick(position, parent.getId());
            }
        });
        return convertView;
    }
}
