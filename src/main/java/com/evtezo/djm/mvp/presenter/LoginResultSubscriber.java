/*
 * Turns a login-related response for LoginPresenter into calls on its LoginContract.LoginView. A
 * bean with code 200 passes its data to onRequestResult. A bean with any other code, or a stream
 * error, shows an error message instead. Every path hides loading first.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.LoginContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LoginResultSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final LoginPresenter presenter;

    LoginResultSubscriber(LoginPresenter p, RxErrorHandler handler) {
        super(handler);
        presenter = p;
    }

    @Override
    public void onError(Throwable t) {
        // 显示错误消息
        ((LoginContract.LoginView) presenter.mRootView).hideLoading();
        ((LoginContract.LoginView) presenter.mRootView).showErrorMessage(
                presenter.application.getString(R.string.net_err));
        // Runs after the view is updated, so the network-error message is shown before the base
        // class's error handling receives the throwable.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((LoginContract.LoginView) presenter.mRootView).hideLoading();
        // Only exactly 200 counts as success. For example, a bean with code 500 shows its own msg,
        // not the network-error string.
        if (bean.getCode() == 200) {
            ((LoginContract.LoginView) presenter.mRootView).onRequestResult(bean.getData());
        } else {
            // 显示错误消息
            ((LoginContract.LoginView) presenter.mRootView).showErrorMessage(
                    bean.getMsg());
        }
    }
}
