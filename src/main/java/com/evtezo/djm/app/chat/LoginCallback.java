/*
 * Applies an IM SDK login result to the shared ChatManager flags. Success sets connected and
 * loggedIn, refreshes the user's own profile, copies the cached unread count into
 * AppInitializer.countC and posts a ChatAccountEvent with login true. Failure only clears loggedIn
 * and leaves connected as it was.
 */
package com.evtezo.djm.app.chat;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.ChatAccountEvent;
import com.tencent.imsdk.TIMCallBack;

import com.orhanobut.logger.Logger;

class LoginCallback implements TIMCallBack {

    final ChatManager manager;

    LoginCallback(ChatManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int i, String s) {
        Logger.e("登录失败 " + s);
        manager.loggedIn = false;
    }

    @Override
    public void onSuccess() {
        Logger.d("登录成功");
        manager.connected = true;
        manager.loggedIn = true;
        manager.refreshSelfProfile();
        AppInitializer.countC = (int) ConversationCache.getInstance().getUnreadCount();
        ChatAccountEvent accountEvent = new ChatAccountEvent();
        accountEvent.setLogin(true);
        EventBusManager.getInstance().post(accountEvent);
    }
}
