/*
 * A modal loading dialog that inflates a progress layout on every show, blocks cancelling by back
 * press or outside touch, and forwards its dismissal to a caller-supplied listener. The dialog
 * registers itself as its own dismiss listener, so it can relay to whichever listener the latest
 * showDialog call supplied.
 */
package com.dalvirex.baseproject.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.dalvirex.baseproject.R;

/**
 * loadingdialog
 * 提供显示与隐藏功能
 */
public class LoadingDialog extends Dialog implements
        android.content.DialogInterface.OnDismissListener {
    ImageView imageView;
    /**
     * Holds four frame drawables, and current_page indexes into them.
     */
    private int[] pageID = {R.drawable.loding0, R.drawable.loding1, R.drawable.loding2, R.drawable.loding3};
    private int current_page = 0;
    private DialogInterface.OnDismissListener listener;
    private LayoutInflater inflater;

    public LoadingDialog(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        inflater = LayoutInflater.from(context);
    }

    public void showDialog(OnDismissListener listener) {
        if (isShowing()) {
            // Dismissing happens before the listener is replaced, so the previous caller's
            // listener is still notified.
            dismiss();

        }
        current_page = 0;
        View layout = inflater.inflate(R.layout.item_progress, null);
        setContentView(layout);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The dialog listens to itself, and onDismiss relays to the stored listener.
        setOnDismissListener(this);
        this.listener = listener;
        show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
            // The stored listener is null when showDialog was passed null, in which case nothing
            // is relayed.
            if (listener != null) {
                listener.onDismiss(dialog);
            }
    }
}
