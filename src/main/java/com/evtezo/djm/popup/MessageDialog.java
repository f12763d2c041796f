/*
 * Builds a centered message dialog as a full-screen PopupWindow over an activity, with an optional
 * title, message, OK button and cancel button set through chained setters before show. Tapping the
 * backdrop or a button closes it. setOkButton and setCancelButton wrap the caller's listener in
 * OkClickListener or CancelClickListener, which close the dialog before forwarding the click. show
 * dims the activity window to half alpha, and dismiss restores it.
 */
package com.evtezo.djm.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;

public class MessageDialog extends PopupWindow {

    private final TextView titleText;
    private final TextView messageText;
    private final TextView cancelText;
    private final TextView okText;
    private View contentView;
    private View divider;
    private Activity activity;
    private RoundTextView actionButton;
    private RoundLinearLayout popLayout;

    public MessageDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_message, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full screen, so the content view itself acts as the backdrop whose tap closes the
        // dialog.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        contentView.setOnClickListener(v -> {
            dismiss();
        });
        popLayout = contentView.findViewById(R.id.pop_layout);
        // Setting even a null listener marks the card clickable, so taps inside the card are
        // consumed instead of reaching the backdrop's close handler.
        popLayout.setOnClickListener(null);

        cancelText = contentView.findViewById(R.id.tv_cancel);
        divider = contentView.findViewById(R.id.view_line);
        okText = contentView.findViewById(R.id.tv_ok);

        titleText = contentView.findViewById(R.id.tv_title);
        messageText = contentView.findViewById(R.id.tv_msg);
        // By default OK only closes the dialog; setOkButton replaces this listener.
        okText.setOnClickListener(v -> {
            dismiss();
        });
    }

    public View getPopupView() {
        return contentView;
    }

    public MessageDialog setOkTextSize(int size) {
        okText.setTextSize(size);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha is restored after the window is removed, undoing the 0.5 set by show.
        setWindowAlpha(1);
    }

    public MessageDialog setTitle(String title) {
        titleText.setVisibility(View.VISIBLE);
        titleText.setText(title);
        return this;
    }

    public MessageDialog setDividerVisible(boolean visible) {
        // INVISIBLE rather than GONE keeps the divider's space, so the layout does not shift.
        divider.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public MessageDialog setMessage(String message) {
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);
        return this;
    }

    public MessageDialog setOkButton(String text, View.OnClickListener listener) {
        okText.setVisibility(View.VISIBLE);
        // Blank or null text falls back to the default confirm string; for example,
        // setOkButton("", null) shows that string and simply closes on tap.
        if (StringUtils.isBlank(text)) {
            okText.setText(R.string.action_sure);
        } else {
            okText.setText(text);
        }
        // The wrapper replaces the default close-only listener, and it still closes the dialog
        // when the listener is null.
        okText.setOnClickListener(new OkClickListener(this, listener));
        return this;
    }

    public MessageDialog setCancelButton(String text, View.OnClickListener listener) {
        cancelText.setVisibility(View.VISIBLE);
        if (StringUtils.isBlank(text)) {
            // Same fallback as the OK button, using the default cancel string.
            cancelText.setText(R.string.action_cancel);
        } else {
            cancelText.setText(text);
        }
        cancelText.setOnClickListener(new CancelClickListener(this, listener));
        return this;
    }

    public MessageDialog setCancelTextColor(int colorId) {
        // Takes a color resource id, not a color value, and resolves it through the activity's
        // resources.
        cancelText.setTextColor(activity.getResources().getColor(colorId));
        return this;
    }

    public MessageDialog show() {
        // Returns this so show can end a setter chain.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        setWindowAlpha(0.5f);
        return this;
    }

    public MessageDialog setContentBackgroundColor(int color) {
        // Colors the full-screen backdrop, not the card.
        contentView.setBackgroundColor(color);
        return this;
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }
}
