/*
 * Handles the verification response for RegisterPresenter on the RegisterContract.View2 screen and
 * hides loading on every outcome. Code 200 calls onVerifySuccess without reading the payload. Any
 * other code shows the server message through showCode, and a failed request shows the net_err
 * string the same way before the error goes on to the base subscriber.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RegisterVerifySubscriber
        extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final RegisterPresenter presenter;

    RegisterVerifySubscriber(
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
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        ((RegisterContract.View2) presenter.mRootView).hideLoading();
        // Success depends on the code alone; a 200 with an empty payload still counts as verified.
        if (data.getCode() == 200) {
            ((RegisterContract.View2) presenter.mRootView).onVerifySuccess();
        } else {
            ((RegisterContract.View2) presenter.mRootView).showCode(data.getMsg());
        }
    }
}
