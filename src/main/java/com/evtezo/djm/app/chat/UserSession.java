/*
 * Holds the signed-in user in memory and keeps login data in shared preferences: token, login
 * type, account, phone, password, unionid, the user as JSON, and search history as one '#'-joined
 * string. loadUserFromStorage fills the in-memory user, setUser replaces it and writes it back,
 * and fetchUserInfo refreshes it from the server through UserInfoResponseListener. logout clears
 * the user, token, phone, password, drafts, cookies, caches and search history, then posts
 * LogOutEvent. Getters that read user allow a null user, since logout leaves it null.
 */
package com.evtezo.djm.app.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.LogOutEvent;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StringUtils;
import com.tencent.smtt.sdk.CookieManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 用户登录相关信息缓存
 *
 * */
public class UserSession {

    private static final String KEY_LOGIN_TOKEN = "key_login_token";
    private static final String KEY_LOGIN_TYPE = "key_login_type";
    private static final String KEY_USER_INFO = "key_user_info";
    private static final String KEY_UNIONID = "key_unionid";
    private static final String KEY_PASSWORD = "key_password";
    private static final String KEY_LOGIN_ACCOUNT = "key_login_account";
    private static final String KEY_PHONE = "key_phone";
    private static final String IS_THIRD_LOGIN = "isThirdLogin";
    private static final String SEARCH_HISTORY = "searchHistory";
    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile UserSession instance;
    /**
     * Starts as an empty UserBean but becomes null after logout or setUser(null), which is why the
     * getters check it.
     */
    public UserBean user = new UserBean();

    private UserSession() {
    }

    /*不允许同时多个线程创建Session实例*/
    public static UserSession getInstance() {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    public void logout(final Context context) {
        // The setUser(null) right after leaves the field null and stores an empty string, so
        // loadUserFromStorage will not bring the old user back.
        this.user = new UserBean();
        this.setUser(null);
        //清除cookies
        CookieManager.getInstance().removeAllCookie();
        //清除草稿
        LitePal.deleteAll(PostEntity.class);
        PostPublisher.getInstance().saveDraft("", "", "");
        SpUtils.putString(AppInitializer.application, "activity_id", "");
        //清除缓存数据
        FileUtils.clearDir(AppInitializer.httpDir);
        FileUtils.clearDir(AppInitializer.cacheDir);
        // cacheDir is recreated after clearing so later writes find it, while httpDir is cleared
        // but not recreated.
        FileUtils.createDir(AppInitializer.cacheDir);
        // Login account, unionid and login type are not cleared here.
        this.setLoginToken("");
        this.setPhone("");
        this.setPassword("");
        //清除搜索历史记录
        clearSearchHistory();
        // Posted last so subscribers see the already-cleared state.
        EventBus.getDefault().post(new LogOutEvent());
    }

    /**
     * 刷新已登录用户的信息，如果未登录则不刷新
     */
    public void refreshUserInfoIfLoggedIn(final Context context) {
        // Logged in here means a non-blank stored token, not isLoggedIn(); with no callback the
        // result arrives as a UserInfoUpdateEvent or a toast.
        if (StringUtils.isBlank(getLoginToken())) return;
        fetchUserInfo(context, null);
    }

    public String getLoginAccount() {
        return SpUtils.getString(AppInitializer.application, KEY_LOGIN_ACCOUNT);
    }

    /**
     * Empty string when there is no user or the user has no uid, via isLoggedIn.
     */
    public String getAvatar() {
        return isLoggedIn() ? user.getAvatar() : "";
    }

    /**
     * Returns -1 when no user is held, as after logout.
     */
    public int getCertifyType() {
        return user != null ? user.getCertify_type() : -1;
    }

    public int getLoginType() {
        return SpUtils.getInt(AppInitializer.application, KEY_LOGIN_TYPE);
    }

    public String getUserNick() {
        return user != null ? user.getUser_nick() : "";
    }

    public String getPassword() {
        return SpUtils.getString(AppInitializer.application, KEY_PASSWORD);
    }

    public String getPhone() {
        return SpUtils.getString(AppInitializer.application, KEY_PHONE);
    }

    public int getRid() {
        return user != null ? user.getRid() : 0;
    }

    public List<String> getSearchHistory() {
        List<String> list = new ArrayList<>();
        String histories = SpUtils.getString(AppInitializer.application, SEARCH_HISTORY);
        // Splits the stored string on '#', so "a#b#c" gives [a, b, c]; an empty store gives an
        // empty list, and a keyword containing '#' comes back as several entries.
        if (!TextUtils.isEmpty(histories)) Collections.addAll(list, histories.split("#"));
        return list;
    }

    public String getLoginToken() {
        return SpUtils.getString(AppInitializer.application, KEY_LOGIN_TOKEN);
    }

    public String getUid() {
        return isLoggedIn() ? user.getUid() : "";
    }

    public String getUnionid() {
        return SpUtils.getString(AppInitializer.application, KEY_UNIONID);
    }

    /*判断当前用户是否登录*/
    public boolean isLoggedIn() {
        // A user counts as logged in only with a non-empty uid, whatever the stored token holds.
        return user != null && !TextUtils.isEmpty(user.getUid());
    }

    public void setPassword(String str) {
        SpUtils.putString(AppInitializer.application, KEY_PASSWORD, str);
    }

    public void setUnionid(String unionid) {
        SpUtils.putString(AppInitializer.application, KEY_UNIONID, unionid);
    }

    public void setLoginAccount(String loginAccount) {
        SpUtils.putString(AppInitializer.application, KEY_LOGIN_ACCOUNT, loginAccount);
    }

    public void setPhone(String phone) {
        SpUtils.putString(AppInitializer.application, KEY_PHONE, phone);
    }

    public void setLoginToken(String token) {
        SpUtils.putString(AppInitializer.application, KEY_LOGIN_TOKEN, token);
    }

    public void clearSearchHistory() {
        SpUtils.putString(AppInitializer.application, SEARCH_HISTORY, "");
    }

    /**
     * 拉取最新的用户信息并缓存到sp中
     */
    public void fetchUserInfo(Context context, final UserInfoCallback callback) {
        // With a null context nothing is requested and the callback is never called.
        if (context == null) return;
        QuickApi.ins().getUserInfo(context, "", new UserInfoResponseListener(this, callback));
    }

    /**
     * 设置用户信息并缓存到sp中
     */
    public void setUser(UserBean userBean) {
        this.user = userBean;
        // null is stored as an empty string, which loadUserFromStorage skips, keeping whatever
        // user it already holds.
        if (user != null) {
            String str = new Gson().toJson(this.user);
            SpUtils.putString(AppInitializer.application, KEY_USER_INFO, str);
        } else {
            SpUtils.putString(AppInitializer.application, KEY_USER_INFO, "");
        }
    }

    /**
     * 从sp中加载用户信息，完成后回调
     */
    public void loadUserFromStorage(final LoadCallback callback) {
        // Runs synchronously, and the callback runs in finally, so it fires even when parsing
        // throws; in that case user keeps its previous value.
        try {
            String str = SpUtils.getString(AppInitializer.application, KEY_USER_INFO);
            if (!TextUtils.isEmpty(str)) {
                this.user = new Gson().fromJson(str, UserBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (callback != null) {
                callback.onLoaded();
            }

        }
    }

    /**
     * 根据认证类型设置认证图标：1 个人，2 企业，3 媒体
     */
    public void setCertifyIcon(final int certify, ImageView img, boolean isTail) {
        // Values other than 1, 2 and 3 leave the image unchanged, and type 3 always uses the big
        // media icon whatever isTail says.
        switch (certify) {
            case 1:
                img.setImageResource(isTail ? R.drawable.ic_user_v_big : R.drawable.ic_user_v);
                break;
            case 2:
                img.setImageResource(isTail ? R.drawable.ic_enterprise_v_big : R.drawable.ic_enterprise_v);
                break;
            case 3:
                img.setImageResource(R.drawable.ic_media_v_big);
                break;
            default:
                break;
        }
    }

    /**
     * 清除文件缓存
     */
    public void clearCachedData() {
        // Clears and recreates the cache and image directories; unlike logout it leaves httpDir
        // and all stored preferences alone.
        FileUtils.clearDir(AppInitializer.cacheDir);
        FileUtils.clearDir(AppInitializer.imageDir);
        FileUtils.createDir(AppInitializer.cacheDir);
        FileUtils.createDir(AppInitializer.imageDir);
    }

    public void setLoginType(final int type) {
        SpUtils.putInt(AppInitializer.application, KEY_LOGIN_TYPE, type);
    }

    public void saveSearchHistory(List<String> textList) {
        // A null list writes nothing, while an empty list writes an empty string and so clears the
        // history; [a, b] is stored as "a#b".
        if (textList == null) return;
        StringBuffer buffer = new StringBuffer();
        if (textList.size() != 0) {
            for (int i = 0; i < textList.size(); i++) {
                if (i != textList.size() - 1) {
                    buffer.append(textList.get(i) + "#");
                } else {
                    buffer.append(textList.get(i));
                }
            }
        }
        SpUtils.putString(AppInitializer.application, SEARCH_HISTORY, buffer.toString());
    }

    /**
     * 返回最新的10条搜索记录
     */
    public List<String> addSearchHistory(String keyword) {
        List<String> histories = getSearchHistory();
        if (histories.size() > 0) {
            for (int i = 0; i < histories.size(); i++) {
                // Only the first equal entry is removed, so a repeated search moves to the front:
                // [b, a, c] plus a gives [a, b, c].
                if (histories.get(i).equals(keyword)) {
                    histories.remove(i);
                    break;
                }
            }
        }
        histories.add(0, keyword);
        // Keeps the newest 10; subList returns a view of the longer list, and that view is saved
        // and returned.
        if (histories.size() > 10) histories = histories.subList(0, 10);
        UserSession.getInstance().saveSearchHistory(histories);
        return histories;
    }

    /*加载用户信息回调*/
    public interface LoadCallback {
        void onLoaded();
    }

    public interface UserInfoCallback {
        void onFailed(String msg);

        void onSuccess();
    }
}
