/*
 * Process-wide static settings readable from any code in the app: a debug level, the main process
 * ID, the application context and a toast switch.
 */
package com.dalvirex.baseproject;

import android.content.Context;

public class BaseGlobalParams {
    /**
     * 调试状态
     */
    public static int Debuggable = 5;

    /**
     * 主应用进程ID
     */
    public static int mainPID = -1;

    /**
     * 应用上下文
     */
    public static Context applicationContext = null;

    /**
     * 是否显示Toast
     */
    public static boolean showToast = false;//不显示
}
