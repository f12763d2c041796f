package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the reply of a register request whose payload type is JsonObject; only the code and message are
 * read.
 */
class RegisterSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    /**
     * The presenter's mRootView receives every result; it must already hold a
     * RegisterContract.View2, since each callback casts to it.
     */
    final RegisterPresenter presenter;

    RegisterSubscriber(RegisterPresenter registerPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=registerPresenter;
    }

    /**
     * On a network failure the net_err string goes through showCode, the same view method that
     * shows a refused request's message. The throwable is then handed to the RxErrorHandler.
     */
    @Override
    public void onError(Throwable t) {
        ((RegisterContract.View2) presenter.mRootView).hideLoading();
        ((RegisterContract.View2)
                presenter.mRootView).showCode(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((RegisterContract.View2) presenter.mRootView).hideLoading();
        // hideLoading runs before this check on every reply; a 200 reply also calls hideLoading10,
        // while any other code sends the server message to showCode.
        if (bean.getCode()==200) {
            ((RegisterContract.View2) presenter.mRootView).hideLoading10();
        } else {
            ((RegisterContract.View2) presenter.mRootView).showCode(bean.getMsg());
        }
    }
}
