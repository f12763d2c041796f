/*
 * Processes the reply to a token request made by LoginPresenter. A 200 reply saves the returned
 * token in UserSession and switches the view to login progress; any other reply or a network error
 * ends loading and reports a failed login with a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginTokenSubscriber2 extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final LoginPresenter presenter;

    LoginTokenSubscriber2(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // On a network error, loading ends first and the view gets a false login result with the
        // generic network text. The library handler runs afterwards.
        presenter.mRootView.hideLoading();
        presenter.mRootView.onLoginResult(false, presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> tokenBeanBaseBean) {
        if (tokenBeanBaseBean.getCode() == 200) {
            // The token goes into the UserSession singleton before showLoginProgress is called.
            UserSession.getInstance().setLoginToken(tokenBeanBaseBean.getData().getToken());
            presenter.mRootView.showLoginProgress();
         } else {
            // A non-200 code passes the server message to onLoginResult as the reason for failure.
            presenter.mRootView.hideLoading();
            presenter.mRootView.onLoginResult(false, tokenBeanBaseBean.getMsg());
        }
    }
}
