/*
 * Handles the token reply to a LoginPresenter login request. On success it stores the token in the
 * shared UserSession and moves the view to its login progress state; otherwise it ends loading and
 * reports a failed login.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginAuthSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final LoginPresenter presenter;

    LoginAuthSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // Loading is hidden before the failed result carrying the network error text is shown. The
        // throwable then goes to the library handler.
        presenter.mRootView.hideLoading();
        presenter.mRootView.onLoginResult(false, presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> tokenBeanBaseBean) {
        if (tokenBeanBaseBean.getCode() == 200) {
            // On code 200 the token is written to UserSession before the view is told to show
            // login progress. This branch reads getData() without a null check.
            UserSession.getInstance().setLoginToken(tokenBeanBaseBean.getData().getToken());
            presenter.mRootView.showLoginProgress();
         } else {
            // Any code other than 200 ends loading and reports failure using the server message as
            // the text.
            presenter.mRootView.hideLoading();
            presenter.mRootView.onLoginResult(false, tokenBeanBaseBean.getMsg());
        }
    }
}
