/*
 * Handles the BaseBean<JsonObject> reply for a BankSendMsgPresenter. The loading indicator is
 * hidden on both success and error. A code of 200 tells the view the code was sent, and any other
 * code shows the server's message as a bottom toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BankSendMsgSubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final BankSendMsgPresenter presenter;

    BankSendMsgSubscriber(BankSendMsgPresenter aPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = aPresenter;
    }

    /**
     * The root view is cast to UnbindContract.View2, so a view not implementing it causes a
     * ClassCastException. The generic network error toast is shown before the base class handles
     * t.
     */
    @Override
    public void onError(Throwable t) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        ((UnbindContract.View2) presenter.mRootView).hideLoading();
        // Only exactly 200 counts as success; the response is used without a null check.
        if (response.getCode() == 200) {
            ((UnbindContract.View2) presenter.mRootView).showCodeSent();
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
