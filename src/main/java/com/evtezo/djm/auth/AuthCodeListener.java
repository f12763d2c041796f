package com.evtezo.djm.auth;

import android.content.Intent;
import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the auth code step and chains straight into the token request.
 */
class AuthCodeListener extends SimpleOnResponseListener {

    final DJMAuthActivity activity;

    AuthCodeListener(DJMAuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        // A network failure ends the activity with RESULT_ERROR and the net_err text.
        super.onFailed();
        String errMsg = activity.getString(R.string.net_err);
        Intent intent = new Intent();
        intent.putExtra("error", errMsg);
        activity.setResult(DJMAuthActivity.RESULT_ERROR, intent);
        activity.finish();
    }

    @Override
    public void onSuccess(String data) {
        super.onSuccess(data);

        // An empty body, a JSON error or a reply with neither code nor error leaves the activity
        // open with no result set.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(data);
            if (json.has("code")) {
                // openId is kept on the activity because the token reply is not read for it; it is
                // returned with the token.
                activity.authCode = json.optString("code");
                activity.openId = json.optString("openid");

                QuickApi.ins().getAccessToken(activity, activity.appId, activity.appSecret,
                        activity.authCode, activity.accessTokenListener);
            } else if (json.has("error")) {
                String errMsg = json.optString("error_description");
                Intent intent = new Intent();
                intent.putExtra("error", errMsg);
                activity.setResult(DJMAuthActivity.RESULT_ERROR, intent);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
