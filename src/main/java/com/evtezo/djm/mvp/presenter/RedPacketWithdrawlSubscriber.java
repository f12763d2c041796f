/*
 * Handles the BaseBean<JsonObject> reply for a RedPacketWithdrawlPresenter. Loading is hidden in
 * every outcome; a code of 200 makes the view show that the code was sent, and any other code
 * shows the server message as a bottom toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedPacketWithdrawlSubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final RedPacketWithdrawlPresenter presenter;

    RedPacketWithdrawlSubscriber(RedPacketWithdrawlPresenter aPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = aPresenter;
    }

    /**
     * The root view must implement WithdrawContract2.View2, or the cast throws ClassCastException.
     * Loading is hidden and the network error toast is shown before the base class receives t.
     */
    @Override
    public void onError(Throwable t) {
        ((WithdrawContract2.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        ((WithdrawContract2.View2) presenter.mRootView).hideLoading();
        // Only an exact code of 200 is treated as success; the server's message text is shown for
        // every other code.
        if (response.getCode() == 200) {
            ((WithdrawContract2.View2) presenter.mRootView).showCodeSent();
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
