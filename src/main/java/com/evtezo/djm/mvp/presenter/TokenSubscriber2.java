/*
 * Handles a token response for UserPresenter. A 200 code stores the token in the UserSession
 * singleton and reports login success to the LoginContract2 View2. Any other code, or an error,
 * reports a failed bind.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.LoginContract2.View2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TokenSubscriber2 extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final UserPresenter presenter;

    TokenSubscriber2(UserPresenter userPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = userPresenter;
    }

    public void onError(Throwable t) {
        ((View2) this.presenter.mRootView).onBindResult(false, this.presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    public void onNext(BaseBean<TokenBean> data) {
        if (data.getCode() == 200) {
            // The token is saved before onLoginSuccess, so the view already finds it in the
            // session. The return stops the failure report below from also running.
            UserSession.getInstance().setLoginToken(data.getData().getToken());
            ((View2) this.presenter.mRootView).onLoginSuccess();
            return;
        }
        ((View2) this.presenter.mRootView).onBindResult(false, data.getMsg());
    }
}
