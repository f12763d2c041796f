package com.evtezo.djm.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;

/**
 * Bottom menu for a long-pressed comment: copy, report and cancel. A comment by the signed-in
 * user (setUid) offers no report.
 */
public class CommentActionDialog extends PopupWindow implements View.OnClickListener {

    private final Context context;
    private final TextView titleText;
    private final TextView reportText;
    private CommentActionListener listener;

    public CommentActionDialog(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.PopupBottomInAnimStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_comment_action, null);
        setContentView(contentView);
        titleText = contentView.findViewById(R.id.tv_title);
        reportText = contentView.findViewById(R.id.tv_report);
        reportText.setOnClickListener(this);
        contentView.findViewById(R.id.tv_copy).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    public void setTitle(String title) {
        // A null or empty title hides the title row.
        titleText.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleText.setText(title);
    }

    public void setUid(String uid) {
        // When signed out report is always shown; TextUtils.equals compares null values without
        // throwing. Without a call to setUid the report row keeps its layout visibility.
        boolean own = UserSession.getInstance().isLoggedIn() && TextUtils.equals(uid, UserSession.getInstance().getUid());
        reportText.setVisibility(own ? View.GONE : View.VISIBLE);
    }

    public void setListener(CommentActionListener listener) {
        this.listener = listener;
    }

    public void setActionListener(CommentActionListener listener) {
        setListener(listener);
    }

    public void show(View parent) {
        // Ignored while already open.
        if (!isShowing()) {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            setWindowAlpha(0.5f);
        }
    }

    @Override
    public void onClick(View v) {
        // Every button closes the menu first; cancel reports nothing.
        dismiss();
        // With no listener, copy and report only close the menu.
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_report) {
            listener.onReport();
        } else if (v.getId() == R.id.tv_copy) {
            listener.onCopy();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restores the opacity that show lowered.
        setWindowAlpha(1);
    }

    private void setWindowAlpha(float alpha) {
        // Dims only when the context is an Activity.
        if (context instanceof Activity) {
            WindowManager.LayoutParams layoutParams = ((Activity) context).getWindow().getAttributes();
            layoutParams.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(layoutParams);
        }
    }

    public interface CommentActionListener {
        void onReport();

        void onCopy();
    }
}
