/*
 * Runs third-party sign-in for one activity through Umeng's share API. login clears any earlier
 * grant and requests the user's platform info, passing the shared LoginAuthListener. That listener
 * fills accessToken and uid and then calls one of the three handle methods. Each handler walks the
 * returned map, turns gender into "1", "2" or "0", and hands the result to the LoginCallback
 * stored by the latest login call. logout revokes the grant for the platform last saved under
 * "third_platform".
 */
package com.evtezo.djm.app.analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.ui.dialog.LoadingDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public class LoginHelper {

    Activity activity;
    LoadingDialog loadingDialog;

    private UMShareAPI shareApi = null;
    /**
     * Written by LoginAuthListener before a handler runs; it stays "" when the platform sends no
     * token, and it is never reset between logins.
     */
    String accessToken = "";
    /**
     * Written by the listener for Sina and by the WeChat and Sina handlers; a later login that
     * lacks "uid" keeps the previous value.
     */
    String uid = "";
    private String unionId = "";
    private String openId = "";
    String nickname = "";

    /**
     * Replaced on every login call; if it is null the result is parsed and then discarded.
     */
    private LoginCallback callback;

    /**
     * Initialized before the constructor body, passing this so the listener writes back into these
     * fields.
     */
    UMAuthListener authListener = new LoginAuthListener(this);

    public LoginHelper(Activity context) {
        WeakReference<Activity> mWeakRef = new WeakReference<Activity>(context);
        this.activity = mWeakRef.get();
        shareApi = UMShareAPI.get(context);
        loadingDialog = new LoadingDialog(context);
        loadingDialog.setMessage("");
        UMShareConfig config = new UMShareConfig();
        // Requires authorization whenever user info is fetched, which fits login revoking the old
        // grant first.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
    }

    public void login(SHARE_MEDIA platform, LoginCallback callback) {
        this.callback = callback;
        // A missing WeChat app only triggers a toast; the request still goes ahead.
        if (platform == SHARE_MEDIA.WEIXIN && !shareApi.isInstall(activity, platform)) {
            ToastUtil.showBottomToast(AppInitializer.getString(R.string.uninstallWx));
        }
        // Dropping the stored grant makes getPlatformInfo ask the user again instead of reusing an
        // earlier session.
        shareApi.deleteOauth(activity, platform, null);
        shareApi.getPlatformInfo(activity, platform, authListener);
    }

    public void logout() {
        String platform = SpUtils.get(activity, "third_platform");
        // If the value is missing or empty, no login reached onComplete, so there is nothing to
        // revoke.
        if (TextUtils.isEmpty(platform)) {
            return;
        }
        // The stored value is SHARE_MEDIA.toString(), which convertToEmun maps back to the enum
        // constant.
        shareApi.deleteOauth(activity, SHARE_MEDIA.convertToEmun(platform), null);
    }

    final void handleWeixinLogin(Map<String, String> data) {
        if (data != null) {
            Iterator<String> keys = data.keySet().iterator();
            // These locals shadow the unionId and nickname fields, so those fields stay ""; only
            // the uid field is changed here.
            String unionId = "";
            String nickname = "";
            String avatar = "";
            String gender = "";
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.equals("name")) {
                    nickname = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("unionid")) {
                    unionId = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("iconurl")) {
                    avatar = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("uid")) {
                    uid = data.get(key) == null ? "" : data.get(key).toString();
                }
                // For example, "男" gives "1", "女" gives "2", and any other or null value gives
                // "0"; a map with no gender key leaves "".
                if (key.equals("gender")) {
                    gender = "";
                    if (TextUtils.equals("男", data.get(key) == null ? "" : data.get(key).toString())) {
                        gender = "1";
                    } else if (TextUtils.equals("女", data.get(key) == null ? "" : data.get(key).toString())) {
                        gender = "2";
                    } else {
                        gender = "0";
                    }
                }
            }
            // 回调
            if (callback != null) {
                // uid is the field, so it may hold the value set by the listener or by an earlier
                // login if this map lacks "uid".
                callback.onLoginSuccess(uid, unionId, nickname, avatar, gender, accessToken);
            }
        }
    }

    final void handleWeiboLogin(Map<String, String> data) {
        if (data != null) {
            Iterator<String> keys = data.keySet().iterator();
            String nickname = "";
            String avatar = "";
            String gender = "";
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.equals("name")) {
                    nickname = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("iconurl")) {
                    avatar = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("uid")) {
                    uid = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("gender")) {
                    gender = "";
                    if (TextUtils.equals("男", data.get(key) == null ? "" : data.get(key).toString())) {
                        gender = "1";
                    } else if (TextUtils.equals("女", data.get(key) == null ? "" : data.get(key).toString())) {
                        gender = "2";
                    } else {
                        gender = "0";
                    }
                }
            }
            // 回调
            if (callback != null) {
                // Weibo supplies no union id here, so "" is passed in that position.
                callback.onLoginSuccess(uid, "", nickname, avatar, gender, accessToken);
            }
        }
    }

    final void handleQqLogin(Map<String, String> data) {
        if (data != null) {
            Iterator<String> keys = data.keySet().iterator();
            // This local shadows the openId field, which stays "".
            String openId = "";
            String nickname = "";
            String avatar = "";
            String gender = "";
            while (keys.hasNext()) {
                String key = keys.next();
                if (key.equals("name")) {
                    nickname = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("iconurl")) {
                    avatar = data.get(key) == null ? "" : data.get(key).toString();
                }
                if (key.equals("openid")) {
                    try {
                        openId = data.get(key) == null ? "" : data.get(key).toString();
                    } catch (Exception ex) {
                        openId = "";
                    }
                }
                if (key.equals("gender")) {
                    gender = "";
                    if (TextUtils.equals("男", data.get(key) == null ? "" : data.get(key).toString())) {
                        gender = "1";
                    } else if (TextUtils.equals("女", data.get(key) == null ? "" : data.get(key).toString())) {
                        gender = "2";
                    } else {
                        gender = "0";
                    }
                }
            }
            // 回调
            if (callback != null) {
                // QQ's openid goes in the uid position, and the uid field is not used for QQ.
                callback.onLoginSuccess(openId, "", nickname, avatar, gender, accessToken);
            }
        }
    }
}
