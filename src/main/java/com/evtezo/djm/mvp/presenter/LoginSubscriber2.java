/*
 * Handles a JSON response for LoginPresenter. It always hides loading first, then on code 200 also
 * calls dismissLoading, and otherwise shows the server message. Network failures show net_err.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginSubscriber2 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final LoginPresenter presenter;

    LoginSubscriber2(LoginPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((LoginContract.LoginView) presenter.mRootView).hideLoading();
        ((LoginContract.LoginView) presenter.mRootView).showErrorMessage(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> acmInfoBaseBean) {
        ((LoginContract.LoginView) presenter.mRootView).hideLoading();
        if (acmInfoBaseBean.getCode() == 200) {
            ((LoginContract.LoginView) presenter.mRootView).dismissLoading();
        } else {
            ((LoginContract.LoginView) presenter.mRootView).showErrorMessage(acmInfoBaseBean.getMsg());
        }
    }
}
