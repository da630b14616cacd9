/*
 * Connects the network base class to a screen-side callback: getParamas builds request parameters
 * for a URL, and the start and finish hooks run the base behaviour first, then forward to the
 * GActivityCallback.
 */
package com.dalvirex.baseproject;

import com.dalvirex.baseproject.net.GNetWorkUtils;
import com.dalvirex.baseproject.net.callback.GActivityCallback;

import org.xutils.http.RequestParams;

public class BasePre extends GNetWorkUtils {
    public GActivityCallback callback;
    public BasePre(GActivityCallback callback){
        this.callback = callback;
    }
    public RequestParams getParamas(String url){
        RequestParams params = new RequestParams(url);
        return params;
    }
    @Override
    public void onNetStart() {
        super.onNetStart();
        // The callback may be null; then only the base hook runs.
        if(callback!=null)
        callback.onNetStart();
    }

    @Override
    public void onNetFinish() {
        super.onNetFinish();
        if(callback!=null)
            callback.onNetFinish();
    }
}
