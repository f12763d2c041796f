/*
 * After the IM SDK confirms logout, this clears the manager's loggedIn flag and logs in again as a
 * visitor with the held Context. A failed logout changes nothing.
 */
package com.evtezo.djm.app.chat;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;

class LogoutCallback implements TIMCallBack {

    final ChatManager manager;
    final Context context;

    LogoutCallback(ChatManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onError(int i, String s) {
    }

    @Override
    public void onSuccess() {
        manager.loggedIn = false;
        manager.loginVisitor(context);
    }
}
