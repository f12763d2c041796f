/*
 * Handles the registration info response for RegisterPresenter and hides loading on every outcome.
 * Code 200 passes the payload to showRegisterResult. Another code or a failed request sends text
 * to showCode, which here carries either the server message or the net_err string.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RegisterInfoSubscriber
        extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final RegisterPresenter presenter;

    RegisterInfoSubscriber(
            RegisterPresenter presenter,
            RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((RegisterContract.View2) presenter.mRootView).hideLoading();
        ((RegisterContract.View2) presenter.mRootView).showCode(
                presenter.application.getString(R.string.net_err));
        // super.onError runs after the view is updated, so the base handling sees the error last.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        ((RegisterContract.View2) presenter.mRootView).hideLoading();
        // Only the code decides success; the JsonObject is forwarded without inspection, null
        // included.
        if (data.getCode() == 200) {
            ((RegisterContract.View2) presenter.mRootView).showRegisterResult(data.getData());
        } else {
            ((RegisterContract.View2) presenter.mRootView).showCode(data.getMsg());
        }
    }
}
