/*
 * Base fragment: inflates the subclass's layout, binds ButterKnife fields, then runs initView
 * before initData, and unbinds when the view is destroyed. The network callbacks are empty, so
 * subclasses override only the ones they need.
 */
package com.dalvirex.zhangzhq.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dalvirex.baseproject.net.callback.GActivityCallback;

/**
 * 本应用Fragment基类：setLayoutId -> initView -> initData，绑定ButterKnife的ViewBinder
 */
public abstract class ZhangzhqFragment extends Fragment implements GActivityCallback {

    public abstract int setLayoutId();

    public abstract void initView(View view);

    public abstract void initData(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        // Binding comes before initView and initData so injected views are already set when
        // subclass code uses them.
        ButterKnife.bind(this, view);
        initView(view);
        initData(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onNetStart() {
    }

    @Override
    public void onResult(int id, Object... obj) {
    }

    @Override
    public void success(Object result, int id) {
    }

    @Override
    public void onFaild(int code, boolean isOnCallback, Throwable ex) {
    }

    @Override
    public void onNetFinish() {
    }
}
