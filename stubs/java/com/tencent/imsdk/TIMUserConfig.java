// Stand-in for Tencent IM SDK's TIMUserConfig: per-user listeners and settings.
package com.tencent.imsdk;

public class TIMUserConfig {
    TIMConnListener connListener;
    TIMUserStatusListener userStatusListener;
    TIMGroupSettings groupSettings;

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connListener = listener;
        return this;
    }

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setGroupSettings(TIMGroupSettings settings) {
        this.groupSettings = settings;
        return this;
    }

    protected void copyFrom(TIMUserConfig other) {
        connListener = other.connListener;
        userStatusListener = other.userStatusListener;
        groupSettings = other.groupSettings;
    }
}
