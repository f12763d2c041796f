/*
 * Handles the token step of a login. Code 200 stores the returned token in the UserSession
 * singleton and calls showLoginProgress. Any other code hides loading and reports
 * onLoginResult(false, msg). A network error reports false with the net_err string before the base
 * handler runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginTokenSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final LoginPresenter presenter;
    LoginTokenSubscriber(LoginPresenter loginPresenter, RxErrorHandler handler) {
        super(handler);
        presenter = loginPresenter;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading();
        presenter.mRootView.onLoginResult(false, presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> t) {
        // Unlike the failure branch, the success path does not call hideLoading.
        if (t.getCode() == 200) {
            // The token is stored before the view is told, so anything reacting to
            // showLoginProgress can already read it. Null data with code 200 would throw a
            // NullPointerException here.
            UserSession.getInstance().setLoginToken(t.getData().getToken());
            presenter.mRootView.showLoginProgress();
        } else {
            presenter.mRootView.hideLoading();
            presenter.mRootView.onLoginResult(false, t.getMsg());
        }
    }
}
