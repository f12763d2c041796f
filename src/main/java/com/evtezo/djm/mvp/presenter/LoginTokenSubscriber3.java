/*
 * Handles a token response for LoginPresenter. On code 200 it stores the returned token in the
 * UserSession singleton and tells the LoginContract.LoginView to show login progress. A non-200
 * code or a stream error hides loading and reports a failed login with a message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginTokenSubscriber3 extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final LoginPresenter presenter;

    LoginTokenSubscriber3(LoginPresenter p, RxErrorHandler handler) {
        super(handler);
        presenter = p;
    }

    @Override
    public void onError(Throwable t) {
        // 显示错误消息
        ((LoginContract.LoginView) presenter.mRootView).hideLoading();
        ((LoginContract.LoginView) presenter.mRootView).onLoginResult(false,
                presenter.application.getString(R.string.net_err));
        // Called after the view has been told of the failure, so the UI is updated before the base
        // class's error handling runs.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> bean) {
        if (bean.getCode() == 200) {
            // Loading is left showing on this path; only the failure paths call hideLoading().
            UserSession.getInstance().setLoginToken(bean.getData().getToken());
            ((LoginContract.LoginView)presenter.mRootView).showLoginProgress();
        } else {
            // 显示错误消息
            ((LoginContract.LoginView) presenter.mRootView).hideLoading();
            ((LoginContract.LoginView) presenter.mRootView).onLoginResult(false,
                    bean.getMsg());
        }
    }
}
