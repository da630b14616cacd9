/*
 * Stand-in for Android-PullToRefresh (com.handmark.pulltorefresh.library), which no registry serves.
 * Holds the refreshable view; a drag down at the top of it (or up at its end) calls the OnRefreshListener2
 * and shows the refreshing state until onRefreshComplete. pullDown()/pullUp() do what the drag does.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    /**
     * Only three modes exist in this stub, unlike the library's Mode, which also has DISABLED and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T refreshableView;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    // 刷新中的提示：显示或隐藏(fromStart 为下拉，否则上拉)
    protected abstract void showRefreshing(boolean fromStart, boolean show);

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** 下拉刷新，同手势 */
    public void pullDown() {
        if (mode != Mode.PULL_FROM_END) {
            startRefresh(true);
        }
    }

    /** 上拉加载更多，同手势 */
    public void pullUp() {
        if (mode != Mode.PULL_FROM_START) {
            startRefresh(false);
        }
    }

    private void startRefresh(boolean fromStart) {
        if (refreshing) {
            return;
        }
        refreshing = true;
        showRefreshing(fromStart, true);
        if (listener != null) {
            if (fromStart) {
                listener.onPullDownToRefresh(this);
            } else {
                listener.onPullUpToRefresh(this);
            }
        }
    }

    public void onRefreshComplete() {
        refreshing = false;
        showRefreshing(true, false);
        showRefreshing(false, false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            // Here a pull counts only when the finger lifts at least 60 dp (120 px at density 2)
            // from where it went down, with no drag animation.
            float slop = 60 * getResources().getDisplayMetrics().density;
            // 列表已到顶时下拉，已到底时上拉
            if (dy > slop && !refreshableView.canScrollVertically(-1)) {
                pullDown();
            } else if (dy < -slop && !refreshableView.canScrollVertically(1)) {
                pullUp();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
