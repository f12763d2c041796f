package com.evtezo.djm.auth;

import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the app name and icon; a failure, empty body or missing client_name leaves the screen
 * unchanged and the flow still open.
 */
class AppInfoListener extends SimpleOnResponseListener {

    final DJMAuthActivity activity;

    AppInfoListener(DJMAuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
    }

    @Override
    public void onSuccess(String data) {
        super.onSuccess(data);

        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(data);
            if (json.has("client_name")) {
                String appName = json.optString("client_name");
                String headImg = json.optString("headimg");

                activity.appNameView.setText(appName);

                // An empty headimg falls back to the ic_def_app placeholder only as far as
                // ImageLoader2 handles it.
                ImageLoader2.getInstance().loadImage(activity, headImg, R.drawable.ic_def_app, activity.avatarView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
