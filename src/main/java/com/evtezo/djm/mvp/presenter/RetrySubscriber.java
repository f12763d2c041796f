/*
 * Handles one status poll of an order for ZfbOrderPollConsumer. Errors hide loading, toast the
 * network error text and then go on to RxErrorHandler. A reply either ends the wait or schedules
 * another action for the same order.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RetrySubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final ZfbOrderPollConsumer outer;

    RetrySubscriber(ZfbOrderPollConsumer outer, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.outer = outer;
    }

    @Override
    public void onError(Throwable e) {
        ((PayContract.View2) outer.presenter.mRootView).hideLoading();
        ToastUtil.showBottomToast(outer.presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseRespond) {
        // Code 200 hides loading and calls onPayFailed; any other code leaves loading shown and
        // passes outer.orderNo to scheduleDelayedAction.
        if (baseRespond.getCode() == 200) {
            ((PayContract.View2) outer.presenter.mRootView).hideLoading();
            ((PayContract.View2) outer.presenter.mRootView).onPayFailed();
        } else {
            outer.presenter.scheduleDelayedAction(outer.orderNo);
        }
    }
}
