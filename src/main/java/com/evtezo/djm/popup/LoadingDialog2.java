package com.evtezo.djm.popup;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evtezo.djm.R;

/**
 * Loading dialog for video work (recording, generating); neither back nor an outside touch closes
 * it, only dismiss().
 */
public class LoadingDialog2 extends Dialog {

    private final TextView messageView;

    public LoadingDialog2(Context context) {
        super(context, R.style.DialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_progress_layout, null);
        messageView = contentView.findViewById(R.id.tv_text);
        setContentView(contentView);
        // Back does not close it.
        setCancelable(false);
        // Neither does a touch outside; only dismiss closes it.
        setCanceledOnTouchOutside(false);
    }

    public LoadingDialog2 setMessage(String message) {
        // A null or empty message hides the text, leaving the spinner alone.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    public void showDialog() {
        // Repeated calls while open do nothing.
        if (!isShowing()) {
            show();
        }
    }
}
