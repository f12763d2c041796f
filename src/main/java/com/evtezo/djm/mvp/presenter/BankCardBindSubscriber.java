/*
 * Handles the response of a bank card bind request for BindBankCardPresenter. Loading is hidden on
 * every outcome. Code 200 tells the BankCardContract2.View2 screen the bind succeeded, and any
 * other code or a failed request shows a bottom toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BankCardBindSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final BindBankCardPresenter presenter;

    BankCardBindSubscriber(
            BindBankCardPresenter presenter,
            RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((BankCardContract2.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        // After the toast, super.onError hands the error on to the base subscriber's handling.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> s) {
        ((BankCardContract2.View2) presenter.mRootView).hideLoading();
        // Only the code is checked; the JsonObject payload is not read on success.
        if (s.getCode() == 200) {
            ((BankCardContract2.View2) presenter.mRootView).showBindSuccess();
        } else {
            ToastUtil.showBottomToast(s.getMsg());
        }
    }
}
