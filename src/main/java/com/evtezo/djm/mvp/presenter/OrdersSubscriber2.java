/*
 * Handles a JSON response for OrdersPresenter's view. It hides loading in every case and reports
 * outcomes through the view or through bottom toasts.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.OrderContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

 class OrdersSubscriber2 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final OrdersPresenter presenter;
    OrdersSubscriber2(OrdersPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((OrderContract.View2) presenter.mRootView).hideLoading();
        // On failure a bottom toast shows the network error string from the application's
        // resources before RxErrorHandler gets the throwable.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((OrderContract.View2) presenter.mRootView).hideLoading();
        // The data field is never read. Code 200 passes the server message to the view's
        // showError, and other codes show it as a toast.
        if (bean.getCode() == 200) {
            ((OrderContract.View2) presenter.mRootView).showError(bean.getMsg());
        } else {
            ToastUtil.showBottomToast(bean.getMsg());
        }

    }
}
