// Stand-in for UMeng share's UMShareAPI: sharing and third-party sign-in are services not rebuilt here.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A share reports success (onStart, then onResult). A sign-in answers with the account signed in
 * on the platform's client app of this device: made at the platform's first sign-in and kept, with
 * an access token granted at each authorization (deleteOauth drops it); onError where the client
 * app is not installed. Callbacks come on the main looper.
 */
public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();
    private final Map<SHARE_MEDIA, Map<String, String>> accounts = new HashMap<>();
    private final Map<SHARE_MEDIA, String> grants = new HashMap<>();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        // This config is never read here, so isNeedAuthOnGetUserInfo(true) does not make
        // getPlatformInfo authorize again, as it does in UMeng; a grant stays until deleteOauth
        // drops it.
        this.config = config;
    }

    /** Nothing comes back from a platform's client here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Whether the platform's own client app is installed on the device. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        String pkg = platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE ? "com.tencent.mm"
                : platform == SHARE_MEDIA.SINA ? "com.sina.weibo" : "com.tencent.mobileqq";
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Drops the platform's authorization: the next sign-in is granted a new access token. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        grants.remove(platform);
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
                }
            });
        }
    }

    /** The client app's account and a granted access token; UMeng's error 2008 where the client app is missing. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> profile = isInstall(activity, platform) ? profile(activity, platform) : null;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (profile == null) {
                    listener.onError(platform, ACTION_GET_PROFILE, new Throwable("错误码：2008 错误信息：没有安装应用"));
                } else {
                    listener.onComplete(platform, ACTION_GET_PROFILE, profile);
                }
            }
        });
    }

    private Map<String, String> profile(Activity activity, SHARE_MEDIA platform) {
        Map<String, String> account = accounts.get(platform);
        if (account == null) {
            String id = UUID.randomUUID().toString().replace("-", "");
            account = new HashMap<>();
            account.put("uid", id);
            account.put("openid", id);
            account.put("unionid", UUID.nameUUIDFromBytes(id.getBytes()).toString().replace("-", ""));
            account.put("name", platform + "_" + id.substring(0, 6));
            account.put("iconurl", "android.resource://" + activity.getPackageName() + "/" + android.R.drawable.sym_def_app_icon);
            account.put("gender", Character.digit(id.charAt(0), 16) % 2 == 0 ? "男" : "女");
            accounts.put(platform, account);
        }
        if (!grants.containsKey(platform)) {
            grants.put(platform, UUID.randomUUID().toString().replace("-", ""));
        }
        Map<String, String> profile = new HashMap<>(account);
        profile.put("accessToken", grants.get(platform));
        profile.put("access_token", grants.get(platform));
        return profile;
    }

    public void doShare(Activity activity, final ShareAction action, final UMShareListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(action.getPlatform());
                listener.onResult(action.getPlatform());
            }
        });
    }
}
