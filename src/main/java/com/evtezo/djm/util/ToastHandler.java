/*
 * Runs on the main looper and turns ToastUtil's messages into toasts, so callers on any thread can
 * show them. Every message reuses the single Toast in ToastUtil.toast and gives it a freshly
 * inflated view, short duration and a gravity. msg.what picks the layout and placement, and
 * msg.obj carries either the text or a Bundle with "text" and "icon". Messages with any other what
 * value are ignored.
 */
package com.evtezo.djm.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

final class ToastHandler extends Handler {

    ToastHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // Shown at the bottom, with a 60dp offset converted to pixels and the icon hidden. A
            // null obj leaves the toast set up but not shown, and so does text that is empty after
            // toString.
            case ToastUtil.WHAT_BOTTOM:
                // Created once on first use; later messages rewrite this same instance instead of
                // creating another Toast.
                if (ToastUtil.toast == null) {
                    ToastUtil.toast = new Toast(AppInitializer.application);
                }
                ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
                View view1 = LayoutInflater.from(AppInitializer.application).inflate(R.layout.view_toast, null);
                ToastUtil.toast.setView(view1);
                ToastUtil.toast.setGravity(Gravity.BOTTOM, 0, ScreenUtils.dpToPx(AppInitializer.application, 60.0F));
                if (msg.obj != null) {
                    View view = ToastUtil.toast.getView();
                    ((TextView) view.findViewById(R.id.toast)).setText(msg.obj.toString());
                    ((ImageView) view.findViewById(R.id.icon_tip)).setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(msg.obj.toString())) {
                        ToastUtil.toast.show();
                    }
                }
                return;
            // Centered with the icon visible, and only a Bundle obj is used; any other obj type is
            // skipped without showing. A Bundle without "icon" yields 0 from getInt.
            case ToastUtil.WHAT_CENTER_ICON:
                if (ToastUtil.toast == null) {
                    ToastUtil.toast = new Toast(AppInitializer.application);
                }
                ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
                View view2 = LayoutInflater.from(AppInitializer.application).inflate(R.layout.view_toast, null);
                ToastUtil.toast.setView(view2);
                ToastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
                if (msg.obj != null && msg.obj instanceof Bundle) {
                    Bundle bundle = (Bundle) msg.obj;
                    String text = bundle.getString("text");
                    int icon = bundle.getInt("icon");
                    View view = ToastUtil.toast.getView();
                    TextView textView = ((TextView) view.findViewById(R.id.toast));
                    textView.setText(text);
                    ImageView iconImageView = ((ImageView) view.findViewById(R.id.icon_tip));
                    iconImageView.setImageResource(icon);
                    iconImageView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(msg.obj.toString())) {
                        ToastUtil.toast.show();
                    }
                }
                return;
            // Uses the view_icon_toast layout rather than view_toast. A String obj shows the text
            // with the icon hidden; every other non-null obj is cast to Bundle unchecked, so it
            // must be a Bundle or a ClassCastException follows.
            case ToastUtil.WHAT_CENTER:
                if (ToastUtil.toast == null) {
                    ToastUtil.toast = new Toast(AppInitializer.application);
                }
                ToastUtil.toast.setDuration(Toast.LENGTH_SHORT);
                View view3 = LayoutInflater.from(AppInitializer.application).inflate(R.layout.view_icon_toast, null);
                ToastUtil.toast.setView(view3);
                ToastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
                if (msg.obj != null) {
                    if (msg.obj instanceof String) {
                        View view = ToastUtil.toast.getView();
                        ((TextView) view.findViewById(R.id.toast)).setText((String) msg.obj);
                        ((ImageView) view.findViewById(R.id.icon_tip)).setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(msg.obj.toString())) {
                            ToastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtil.toast.show();
                        }
                    } else {
                        // This branch is reached from showIconToast, which sends a Bundle under
                        // WHAT_CENTER.
                        Bundle bundle = (Bundle) msg.obj;
                        String text = bundle.getString("text");
                        int icon = bundle.getInt("icon");
                        View view = ToastUtil.toast.getView();
                        ((TextView) view.findViewById(R.id.toast)).setText(text);
                        ImageView iconImageView = ((ImageView) view.findViewById(R.id.icon_tip));
                        iconImageView.setVisibility(View.VISIBLE);
                        iconImageView.setImageResource(icon);
                        if (!TextUtils.isEmpty(msg.obj.toString())) {
                            ToastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
                            ToastUtil.toast.show();
                        }
                    }
                }
                return;
        }
    }
}
