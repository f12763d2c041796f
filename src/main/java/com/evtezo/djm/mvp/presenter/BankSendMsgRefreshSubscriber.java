/*
 * Turns the reply to a BankSendMsgPresenter request into updates on its UnbindContract.View2.
 * Every outcome hides the loading indicator first, so the view leaves its busy state whichever
 * branch runs.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The view is read from presenter.mRootView at each callback and cast to UnbindContract.View2, so
 * a root view of any other type fails with a ClassCastException.
 */
class BankSendMsgRefreshSubscriber
        extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final BankSendMsgPresenter presenter;

    BankSendMsgRefreshSubscriber(BankSendMsgPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        // The view is reset and net_err is toasted before super.onError passes the throwable on to
        // the RxErrorHandler.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        // Code 200 calls showCodeSent and ignores the JsonObject payload. Any other code, for
        // example 500, shows getMsg in a bottom toast instead.
        if (response.getCode() == 200) {
            ((UnbindContract.View2) presenter.mRootView).showCodeSent();
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
