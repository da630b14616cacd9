/*
 * Stand-in for Android-PullToRefresh's PullToRefreshListView (com.handmark.pulltorefresh.library), which no
 * registry serves. A ListView whose first row is the pull-down indicator (a header, not clickable) and whose
 * footer is the pull-up indicator, so item positions in onItemClick start at 1, as the callers expect.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Each hidden indicator TextView sits in its own FrameLayout, added as a non-selectable header or
 * footer; showRefreshing toggles the header text for the start and the footer text for the end.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private TextView headerText;
    private TextView footerText;

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        headerText = indicator(context, "正在刷新...");
        footerText = indicator(context, "正在加载...");
        listView.addHeaderView((View) headerText.getParent(), null, false);
        listView.addFooterView((View) footerText.getParent(), null, false);
        return listView;
    }

    private TextView indicator(Context context, String text) {
        FrameLayout frame = new FrameLayout(context);
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, pad, 0, pad);
        textView.setVisibility(View.GONE);
        frame.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    protected void showRefreshing(boolean fromStart, boolean show) {
        (fromStart ? headerText : footerText).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }
}
