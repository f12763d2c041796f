// Stand-in for Tencent IM SDK's TIMUserStatusListener: told when the account is signed out from elsewhere.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
