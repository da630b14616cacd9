/*
 * Shows short toasts from any thread by posting them to a main-looper handler, using the
 * application context so no activity is needed.
 */
package com.dalvirex.baseproject.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseGlobalParams;

public class UIUtils {
    /**
     * Bound to the main looper at class load, so posted work runs on the UI thread whichever
     * thread calls.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程显示Toast
     */
    public static void showToastSafe(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseGlobalParams.applicationContext, text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
