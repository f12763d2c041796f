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

/**
 * A share reports success (onStart, then onResult); a sign-in reports onError, as no account can
 * be had here. Callbacks come on the main looper.
 */
public class UMShareAPI {
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMShareConfig config = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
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

    /** No authorization is kept here, so there is none to delete. */
    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(platform, ACTION_DELETE, new HashMap<String, String>());
                }
            });
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, ACTION_GET_PROFILE, new Throwable("sign-in service not available"));
            }
        });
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
