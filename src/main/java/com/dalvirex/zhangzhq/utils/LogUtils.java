/*
 * Writes error-level messages to Logcat under one fixed tag.
 */
package com.dalvirex.zhangzhq.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "zhangzhq";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
