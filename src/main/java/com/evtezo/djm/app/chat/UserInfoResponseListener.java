/*
 * Handles the reply to the user-info request made by UserSession.fetchUserInfo. A reply with code
 * 200 stores the returned UserBean through setUser, which also persists it, and then reports
 * success. Other codes and network failures report an error message. Each outcome goes to the
 * given UserInfoCallback if there is one. Without a callback, success is broadcast as a
 * UserInfoUpdateEvent and errors are shown as a bottom toast.
 */
package com.evtezo.djm.app.chat;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.UserInfoUpdateEvent;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UserBean;
import com.evtezo.djm.util.ToastUtil;

class UserInfoResponseListener extends SimpleOnResponseListener {
    final UserSession session;
    final UserSession.UserInfoCallback callback;

    UserInfoResponseListener(UserSession userSession, UserSession.UserInfoCallback userInfoCallback) {
        super();
        this.session = userSession;
        this.callback = userInfoCallback;
    }

    public void onFailed() {
        super.onFailed();
        if (this.callback != null) {
            this.callback.onFailed(AppInitializer.getString(R.string.net_err));
        } else {
            ToastUtil.showBottomToast(AppInitializer.getString(R.string.net_err));
        }

    }

    public void onSuccess(BaseBean response) {
        super.onSuccess(response);
        // Only code 200 counts as success; the user is stored before anyone is told, so event
        // subscribers and callbacks read the new data.
        if (response.getCode() == 200) {
            this.session.setUser((UserBean) response.getData());
            if (this.callback != null) {
                this.callback.onSuccess();
            } else {
                EventBusManager.getInstance().post(new UserInfoUpdateEvent());
            }
        } else if (this.callback != null) {
            this.callback.onFailed(response.getMsg());
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
