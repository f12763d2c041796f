/*
 * Receives the Umeng authorization result for a LoginHelper and writes into that helper's
 * package-private fields. On success, it copies the access token, and for Sina also the uid, from
 * the result map into the helper. It then stores the platform under "third_platform" and passes
 * the map to the helper's handler for that platform. The copy loop must run before the switch,
 * because the handlers read accessToken and uid when they build the callback. Error and cancel
 * only close both loading dialogs.
 */
package com.evtezo.djm.app.analytics;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.ToastUtil;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Iterator;
import java.util.Map;

class LoginAuthListener implements UMAuthListener {

    final LoginHelper loginHelper;

    LoginAuthListener(LoginHelper loginHelper) {
        this.loginHelper = loginHelper;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        Logger.d("onStart");
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // The helper's own dialog closes first on every outcome, before any parsing that might
        // fail.
        SocializeUtils.safeCloseDialog(loginHelper.loadingDialog);
        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = data.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            // token values are masked so they never reach the log
            sb.append(key + " = ").append(key.toLowerCase().contains("token") ? "***" : data.get(key)).append(" ");
            // For WeChat the loop stops at access_token, so keys after it never reach the log
            // string; the WeChat handler still reads the whole map itself.
            if (platform == SHARE_MEDIA.WEIXIN && key.equals("access_token")) {
                loginHelper.accessToken = data.get(key) != null ? data.get(key).toString() : "";
                break;
            } else if (platform == SHARE_MEDIA.SINA) {
                if (key.equals("accessToken")) {
                    loginHelper.accessToken = data.get(key) != null ? data.get(key).toString() : "";
                }
                if (key.equals("uid")) {
                    loginHelper.uid = data.get(key) != null ? data.get(key).toString() : "";
                }
            } else if (platform == SHARE_MEDIA.QQ) {
                if (key.equals("accessToken")) {
                    loginHelper.accessToken = data.get(key) != null ? data.get(key).toString() : "";
                }
            }
        }
        Logger.d("login result = " + sb.toString());
        // LoginHelper.logout reads this value back to revoke the grant for the same platform.
        SpUtils.put(loginHelper.activity, "third_platform", platform.toString());

        // Any other platform only gets its token and preference stored, and no LoginCallback
        // method runs.
        switch (platform) {
            case SINA:
                loginHelper.handleWeiboLogin(data);
                break;
            case WEIXIN:
                loginHelper.handleWeixinLogin(data);
                break;
            case QQ:
                loginHelper.handleQqLogin(data);
                break;
        }
    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        SocializeUtils.safeCloseDialog(loginHelper.loadingDialog);
        // the screen's own loading dialog (the login screen shows it before a sign-in) closes too
        AppInitializer.getInstance().dismissLoading();
        if (throwable != null) {
            Logger.e(throwable.getMessage());
            String message = throwable.getMessage();
            // Only a message containing "2008" shows the uninstallQQ toast; every other error is
            // just logged.
            if (message != null && message.contains("2008")) {
                ToastUtil.showBottomToast(AppInitializer.getString(R.string.uninstallQQ));
            }
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        SocializeUtils.safeCloseDialog(loginHelper.loadingDialog);
        AppInitializer.getInstance().dismissLoading();
    }
}
