/*
 * Handles a JSON reply for a CheckChatOrderConsumer and reaches the pay view through that holder's
 * presenter. A 200 reply hides loading and calls onPayFailed, and any other code schedules a
 * delayed refresh for the holder's orderId. A thrown error hides loading, shows a bottom toast
 * with the network-error string and passes the throwable on to RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RetrySubscriber2 extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {

    final CheckChatOrderConsumer holder;

    RetrySubscriber2(CheckChatOrderConsumer checkChatOrderConsumer, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.holder = checkChatOrderConsumer;
    }

    @Override
    public void onError(Throwable t) {
        ((PayContract.View2) holder.presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(holder.presenter.application
                .getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> resp) {
        if (resp.getCode() == 200) {
            ((PayContract.View2) holder.presenter
                    .mRootView).hideLoading();
            ((PayContract.View2) holder.presenter
                    .mRootView).onPayFailed();
        } else {
            // Only the holder's orderId is forwarded; the reply body itself is not read on this
            // path.
            holder.presenter.scheduleDelayedRefresh(holder.orderId);
        }
    }
}
