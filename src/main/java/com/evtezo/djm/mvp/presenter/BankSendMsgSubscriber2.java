/*
 * Handles a BankSendMsgPresenter reply whose success is reported through showUnbindSuccess on the
 * UnbindContract.View2. Loading is hidden in both onNext and onError, so the view leaves its busy
 * state whether the stream delivers a value or an error.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BankSendMsgSubscriber2
        extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final BankSendMsgPresenter presenter;

    BankSendMsgSubscriber2(BankSendMsgPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);

    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        // Only code 200 counts as success, and the JsonObject data is ignored. Every other code
        // shows the server's getMsg text in a bottom toast.
        if (response.getCode() == 200) {
            ((UnbindContract.View2) presenter.mRootView).showUnbindSuccess();
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
