// Stand-in for Tencent IM SDK's TIMManager: sign-in, conversations and message listeners, over the local store.
package com.tencent.imsdk;

import android.content.Context;
import android.text.TextUtils;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, TIMSdkConfig config) {
        this.sdkConfig = config;
    }

    public TIMSdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public void setUserConfig(TIMUserConfig config) {
        this.userConfig = config;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!TIMLocalStore.listeners.contains(listener)) TIMLocalStore.listeners.add(listener);
    }

    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            TIMLocalStore.fail(cb, 6017, "invalid identifier or userSig");
            return;
        }
        TIMLocalStore.login(identifier);
        TIMLocalStore.done(cb);
    }

    public void logout(TIMCallBack cb) {
        TIMLocalStore.logout();
        TIMLocalStore.done(cb);
    }

    public String getLoginUser() {
        return TIMLocalStore.getLoginUser();
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return TIMLocalStore.conversation(type, peer);
    }
}
