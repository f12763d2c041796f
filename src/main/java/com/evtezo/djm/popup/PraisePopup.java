/*
 * Displays a screen-wide praise notice with a username and a praise count, centered over a parent
 * view, and dims the host activity window while it is visible. setPraiseInfo fills the two texts,
 * showAt opens the popup once, and the OK button closes it; dismiss then restores the window
 * alpha. The context must be an Activity, because setWindowAlpha casts it.
 */
package com.evtezo.djm.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.widget.shape.RoundTextView;

public class PraisePopup extends PopupWindow {

    private final TextView usernameText;
    private final TextView praiseCountText;
    private Context context;
    private View contentView;
    private RoundTextView actionButton;
    private RoundTextView okButton;

    public PraisePopup(Context context) {
        super(context);
        this.context = context;
        setWidth(AppInitializer.getScreenWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());

        contentView = LayoutInflater.from(context).inflate(R.layout.pop_praise, null);
        setContentView(contentView);

        okButton = contentView.findViewById(R.id.tv_ok);
        praiseCountText = contentView.findViewById(R.id.tv_parise);
        usernameText = contentView.findViewById(R.id.tv_username);
        okButton.setOnClickListener(v -> {
            dismiss();
        });
    }

    public View getPopupView() {
        return contentView;
    }

    public void showAt(View parent) {
        // The guard stops a second call from showing the popup again, so the window is dimmed only
        // on the first call.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            setWindowAlpha(0.5f);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores full alpha after the window is removed, undoing the 0.5 set in showAt.
        setWindowAlpha(1);
    }

    public void setPraiseInfo(String username, int praiseCount) {
        this.usernameText.setText(username);
        // Concatenation turns the count into text, so 12 becomes "12"; a bare int passed to
        // setText would be read as a string resource id.
        this.praiseCountText.setText("" + praiseCount);
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams layoutParams = ((Activity)context).getWindow().getAttributes();
        layoutParams.alpha = alpha;
        ((Activity)context).getWindow().setAttributes(layoutParams);
    }
}
