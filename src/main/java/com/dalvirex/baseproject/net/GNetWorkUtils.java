/*
 * Base class for network senders: post marks a request as in flight and hands the params, this
 * object as callback, the result type and the class to a new GNetWork task. success and onFaild
 * clear isSending; the other hooks are empty here, so subclasses such as BasePre override them.
 */
package com.dalvirex.baseproject.net;

import com.dalvirex.baseproject.net.callback.GNetCallback;

import org.xutils.http.RequestParams;

public class GNetWorkUtils implements GNetCallback {
    public boolean isSending = false;

    public GNetWorkUtils() {
    }

    public void post(RequestParams params, int resultType, Class<?> cls) {
        // Set before the task starts and cleared only by success or onFaild.
        isSending = true;
        GNetWork task = new GNetWork(params, this, resultType, cls);
        task.post();
    }

    @Override
    public void onNetStart() {

    }

    @Override
    public void onResult(int id, Object... objs) {

    }

    @Override
    public void success(Object result, int id) {
        // A subclass overriding success or onFaild must call super, or isSending stays true.
        isSending = false;
    }

    @Override
    public void onFaild(int code, boolean isOnCallback, Throwable ex) {
        isSending = false;
    }

    @Override
    public void onNetFinish() {

    }

    public void cancle() {
    }

}
