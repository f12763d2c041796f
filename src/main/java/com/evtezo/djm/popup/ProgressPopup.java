/*
 * Shows a full-screen progress overlay with a wave progress view and a hint text over an activity,
 * dimming the activity window while it is visible. Callers show it, push values with setProgress
 * as work advances, and call dismiss, which restores the window alpha.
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
import com.evtezo.djm.widget.WaveProgressView;

public class ProgressPopup extends PopupWindow {

    private WaveProgressView progressView;
    private View contentView;
    private Activity activity;
    private TextView hintText;

    public ProgressPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable());

        contentView = LayoutInflater.from(activity).inflate(R.layout.pop_progress, null);
        setContentView(contentView);
        progressView = contentView.findViewById(R.id.wpv_progress);
        hintText = contentView.findViewById(R.id.tv_hint);
    }

    /**
     * Returns this, so the hint can be set in a chain before show.
     */
    public ProgressPopup setHint(String hint) {
        hintText.setText(hint);
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1);
    }

    public void setProgress(int progress) {
        // Passed on unchanged; no range check is done here.
        progressView.setProgress(progress);
    }

    public void show() {
        if (!isShowing()) {
            // Progress restarts at 0 only when the popup opens, so a repeated show while it is
            // visible keeps the current value.
            progressView.setProgress(0);
            showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            setWindowAlpha(0.5f);
        }
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }
}
