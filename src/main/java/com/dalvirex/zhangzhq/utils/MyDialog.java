/*
 * Shows a two-button alert and routes the presses to a callback: the left text becomes the
 * negative button, which calls onleftClick, and the right text becomes the positive button, which
 * calls onRightClick.
 */
package com.dalvirex.zhangzhq.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 公用的提示对话框：左右两个按钮
 */
public class MyDialog {

    public interface OnCommonDiaClick {
        void onRightClick();

        void onleftClick();
    }

    public static void showCommenDialog(Context context, String title, String message, String left, String right,
                                        final OnCommonDiaClick click) {
        // Closing the dialog with the back key or a tap outside it cancels it without calling
        // either callback.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(left, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.onleftClick();
                    }
                })
                .setPositiveButton(right, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        click.onRightClick();
                    }
                })
                .show();
    }
}
