/*
 * Receiver for network lifecycle events: start, intermediate results, success, failure and finish.
 */
package com.dalvirex.baseproject.net.callback;

public interface GActivityCallback {

    void onNetStart();

    void onResult(int id, Object... obj);

    void success(Object result, int id);

    void onFaild(int code, boolean isOnCallback, Throwable ex);

    void onNetFinish();

}
