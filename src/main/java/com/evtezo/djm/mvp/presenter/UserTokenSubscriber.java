/*
 * Handles a token reply for the user presenter. Code 200 stores the token in the UserSession
 * singleton and calls onLoginSuccess. Any other code calls onBindResult(false, msg). A network
 * error calls onBindResult(false) with the net_err string, then passes the throwable to the base
 * handler. No loading indicator is touched on any path.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class UserTokenSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final UserPresenter presenter;

    UserTokenSubscriber(UserPresenter userPresenter, RxErrorHandler handler) {
        super(handler);
        presenter = userPresenter;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.onBindResult(false, presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> t) {
        // Only 200 is treated as success. Any other code, for example 401 with a message, is
        // reported as a failed bind.
        if (t.getCode() == 200) {
            // The token is saved before onLoginSuccess, so the view can rely on it already being
            // stored. Null data with code 200 would throw a NullPointerException here.
            UserSession.getInstance().setLoginToken(t.getData().getToken());
            presenter.mRootView.onLoginSuccess();
        } else {
            presenter.mRootView.onBindResult(false, t.getMsg());
        }
    }
}
