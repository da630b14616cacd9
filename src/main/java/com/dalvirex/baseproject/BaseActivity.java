/*
 * Base screen that runs a fixed setup order in onCreate and offers a loading dialog plus empty
 * network-callback hooks. Subclasses give the layout id, build views in initView, wire listeners
 * in addListener and start loading in initData. Because setContentView runs first, findViewById
 * works in every later step. The GActivityCallback methods do nothing here, so subclasses override
 * only the events they need.
 */
package com.dalvirex.baseproject;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.dalvirex.baseproject.net.callback.GActivityCallback;
import com.dalvirex.baseproject.utils.LoadingDialog;

/**
 * 界面基类：setLayoutId -> initView -> addListener -> initData，加载框与网络回调
 */
public abstract class BaseActivity extends Activity implements GActivityCallback {
    /**
     * Created on first show and reused afterwards; it stays null until then, which
     * dismissLoadingDialog checks for.
     */
    private LoadingDialog loadingDialog;

    public abstract int setLayoutId();

    public abstract void initView();

    public abstract void initData();

    protected void addListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutId());
        initView();
        addListener();
        // Runs last so any request it starts finds views and listeners ready.
        initData();
    }

    public void showLoadingDialog(DialogInterface.OnDismissListener listener) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showDialog(listener);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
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
