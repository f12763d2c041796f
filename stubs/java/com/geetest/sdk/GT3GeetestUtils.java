// Stand-in for Geetest's GT3GeetestUtils: the captcha service is not rebuilt; the flow runs and the captcha counts as solved.
package com.geetest.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * startCustomFlow calls the listener's onButtonClick, the app fetches the api1 json from its server
 * and hands it over with getGeetest; the listener then gets onApi1Result, onDialogReady and
 * onDialogResult, whose geetest_validate is the MD5 (hex) of the challenge. All on the main looper.
 */
public class GT3GeetestUtils {
    private final Handler main = new Handler(Looper.getMainLooper());
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    public void startCustomFlow() {
        main.post(new Runnable() {
            @Override
            public void run() {
                config.listener.onButtonClick();
            }
        });
    }

    public void getGeetest() {
        final GT3Listener listener = config.listener;
        final JSONObject api1 = config.api1Json;
        main.post(new Runnable() {
            @Override
            public void run() {
                String challenge = api1 == null ? "" : api1.optString("challenge");
                if (challenge.isEmpty()) {
                    listener.onFailed(new GT3ErrorBean("api1", "no challenge in the api1 json"));
                    return;
                }
                listener.onApi1Result(api1.toString());
                listener.onDialogReady(null);
                try {
                    String validate = md5(challenge);
                    JSONObject result = new JSONObject();
                    result.put("geetest_challenge", challenge);
                    result.put("geetest_validate", validate);
                    result.put("geetest_seccode", validate + "|jordan");
                    listener.onDialogResult(result.toString());
                } catch (JSONException e) {
                    listener.onFailed(new GT3ErrorBean("result", e.getMessage()));
                }
            }
        });
    }

    /** No dialog is shown here, so there is none to close. */
    public void dismissGeetestDialog() {
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
