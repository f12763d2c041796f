/*
 * Shows a progress layout in a styled dialog with an optional message line. Three constructors
 * inflate the same layout and differ in the starting message and in whether the back key and
 * outside touches cancel it. The first two never close on an outside touch.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evtezo.djm.R;

/**
 * description : 加载框
 */
public class LoadingDialog extends Dialog {
    private TextView messageView;


    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_progress_layout, null);
        messageView = (TextView) contentView.findViewById(R.id.tv_text);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
    }

    public void setProgress(int progress) {
    }

    /**
     * A null or empty message hides the text line so the progress view shows alone, and any other
     * text shows the line again.
     */
    public void setMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }

    public LoadingDialog(Context context, String text) {
        super(context, R.style.DialogStyle);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_progress_layout, null);
        messageView = (TextView) contentView.findViewById(R.id.tv_text);
        // The text is set without touching the line's visibility, unlike setMessage.
        messageView.setText(text);
        setContentView(contentView);
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.DialogStyle);
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_progress_layout, null);
        messageView = (TextView) contentView.findViewById(R.id.tv_text);
        setContentView(contentView);
        // false blocks both the back key and outside touches, and true allows both.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }
}
