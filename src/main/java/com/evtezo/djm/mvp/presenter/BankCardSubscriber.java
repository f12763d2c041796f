package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the bind card's code request; its payload type JsonObject is never read, only the code and message.
 */
class BankCardSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final BindBankCardPresenter presenter;

    BankCardSubscriber(BindBankCardPresenter bindBankCardPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=bindBankCardPresenter;
    }

    /**
     * Errors are shown as a bottom toast and then passed to the base class handler.
     */
    @Override
    public void onError(Throwable t) {
        ((BankCardContract2.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((BankCardContract2.View2) presenter.mRootView).hideLoading();
        // Only code 200 counts as sent (the countdown starts); any other code shows the server message.
        if (bean.getCode()==200) {
            ((BankCardContract2.View2) presenter.mRootView).showCodeSent();
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }
}
