/*
 * Reports the result of a RedPacketWithdrawlPresenter request to its WithdrawContract2.View2.
 * Loading is hidden, code 200 calls onWithdrawSuccess, and any other code or a failed stream ends
 * in a bottom toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedPacketWithdrawlResultSubscriber
        extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final RedPacketWithdrawlPresenter presenter;
    RedPacketWithdrawlResultSubscriber(RedPacketWithdrawlPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((WithdrawContract2.View2) presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        ((WithdrawContract2.View2) presenter.mRootView).hideLoading();
        // A reply with code 200 signals success without reading the JsonObject data. For any other
        // code, for example 400, the user sees the server's getMsg text.
        if (response.getCode() == 200) {
            ((WithdrawContract2.View2) presenter.mRootView).onWithdrawSuccess();
        } else {
            ToastUtil.showBottomToast(response.getMsg());
        }
    }
}
