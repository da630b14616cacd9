/*
 * Keeps one shared Dialog in a static field. initDialog dismisses any dialog still showing, then
 * builds a new untitled one from a layout resource; the back key can cancel it, but a touch
 * outside cannot. showDialog calls initDialog and then shows the result.
 */
package com.dalvirex.baseproject.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Dialog工具类
 */

public class DialogUtils {
    /**
     * Only the latest dialog is tracked; each initDialog call replaces it.
     */
    private static Dialog dialog;

    public static Dialog initDialog(Context context, int layout) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with a null parent, so the layout's root layout params are not resolved against
        // a container.
        View view = LayoutInflater.from(context).inflate(layout, null);
        dialog.setContentView(view);
        return dialog;
    }

    /**
     * @param context
     * @param layout
     * @desc显示dialog
     */
    public static void showDialog(Context context, int layout) {
        initDialog(context, layout);
        dialog.show();
    }

}
