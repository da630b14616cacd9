/*
 * Runs one POST through xUtils and turns the JSON body into the given class with Gson, reporting
 * to a GNetCallback. post() calls onNetStart before sending, then either success with the parsed
 * object or onFaild, and finally onNetFinish. resultType is passed back unchanged, so one callback
 * can tell several requests apart.
 */
package com.dalvirex.baseproject.net;

import com.dalvirex.baseproject.net.callback.GNetCallback;
import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 一次网络请求：xUtils提交参数，Gson把返回的json转成指定的类
 */
public class GNetWork {
    private RequestParams params;
    private GNetCallback callback;
    /**
     * Echoed back as the id in success and as the code in onFaild.
     */
    private int resultType;
    private Class<?> cls;

    public GNetWork(RequestParams params, GNetCallback callback, int resultType, Class<?> cls) {
        this.params = params;
        this.callback = callback;
        this.resultType = resultType;
        this.cls = cls;
    }

    public void post() {
        callback.onNetStart();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // 解析出错时xUtils会转到onError(ex, true)
                callback.success(new Gson().fromJson(result, cls), resultType);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callback.onFaild(resultType, isOnCallback, ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success or error, so onNetFinish pairs with the earlier onNetStart.
                callback.onNetFinish();
            }
        });
    }
}
