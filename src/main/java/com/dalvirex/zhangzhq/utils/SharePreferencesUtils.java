/*
 * Stores string values by key in one private preferences file, which it reaches through the
 * application context held in BaseGlobalParams; that context must be set before any call.
 */
package com.dalvirex.zhangzhq.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvirex.baseproject.BaseGlobalParams;

/**
 * 本地保存登录信息等
 */
public class SharePreferencesUtils {
    private static final String FILE_NAME = "zhangzhq";

    private static SharedPreferences getSp() {
        return BaseGlobalParams.applicationContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background, but get can read the new value at once.
        getSp().edit().putString(key, value).apply();
    }

    public static void clear() {
        getSp().edit().clear().apply();
    }

    /**
     * Declared as Object although getString gives a String or the default, so callers cast the
     * result.
     */
    public static Object get(String key, String defaultValue) {
        return getSp().getString(key, defaultValue);
    }
}
