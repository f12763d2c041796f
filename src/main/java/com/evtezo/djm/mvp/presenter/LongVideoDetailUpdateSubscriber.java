/*
 * Handles the result of a long-video update request. Both the success and error paths hide the
 * loading state first. Code 200 switches the view to its empty state; any other code, or a network
 * error, is shown as a toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LongVideoDetailUpdateSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final LongVideoDetailPresenter presenter;

    LongVideoDetailUpdateSubscriber(LongVideoDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Loading is hidden and a net_err toast is shown before the base handler runs, so the user
        // sees feedback even if that handler does nothing visible.
        presenter.mRootView.hideLoading();
        presenter.mRootView.showToast(presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseBean) {
        presenter.mRootView.hideLoading();
        // Only code 200 calls showEmpty. Other codes show the server message as a toast and leave
        // the view as it was.
        if (baseBean.getCode() == 200) {
            presenter.mRootView.showEmpty();
        } else{
            presenter.mRootView.showToast(baseBean.getMsg());
        }
    }
}
