/*
 * Reports the result of a login-related request that returns a plain BaseBean. Every reply first
 * hides loading. Code 200 then calls dismissLoading, and any other code shows the server message
 * through showErrorMessage. A network error shows net_err the same way before the base handler
 * runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final LoginPresenter presenter;
    LoginSubscriber(LoginPresenter loginPresenter, RxErrorHandler handler) {
        super(handler);
        presenter = loginPresenter;
    }

    @Override
    public void onError(Throwable t) {
        presenter.mRootView.hideLoading();
        presenter.mRootView.showErrorMessage(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean t) {
        presenter.mRootView.hideLoading();
        if (t.getCode() == 200) {
            // On success, hideLoading and dismissLoading run back to back, and no data from the
            // reply is read.
            presenter.mRootView.dismissLoading();
        } else {
            // The message comes directly from the server and is shown as given.
            presenter.mRootView.showErrorMessage(t.getMsg());
        }
    }
}
