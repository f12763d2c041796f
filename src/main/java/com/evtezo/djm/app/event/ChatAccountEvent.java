/*
 * Event payload with one mutable login flag, false until setLogin is called.
 */
package com.evtezo.djm.app.event;

//聊天室账号
public class ChatAccountEvent {
    boolean isLogin;
    public ChatAccountEvent() {
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
