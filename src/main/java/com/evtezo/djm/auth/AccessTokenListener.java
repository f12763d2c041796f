package com.evtezo.djm.auth;

import android.content.Intent;
import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Last step of the chain: returns openId and accessToken to the caller on success.
 */
class AccessTokenListener extends SimpleOnResponseListener {

    final DJMAuthActivity activity;

    AccessTokenListener(DJMAuthActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailed() {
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

        // An empty body or an unparsable reply sets no result and does not finish, leaving the
        // user on the auth screen.
        if (TextUtils.isEmpty(data)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(data);
            // access_token is checked before error, so a reply holding both counts as success.
            if (json.has("access_token")) {
                String accessToken = json.optString("access_token");
                Intent intent = new Intent();
                intent.putExtra("openId", activity.openId);
                intent.putExtra("accessToken", accessToken);
                activity.setResult(DJMAuthActivity.RESULT_SUCCESS, intent);
                activity.finish();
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
