/*
 * Reacts to a response for a long-video detail request by branching on the response code. It does
 * not override onError, so errors go only to the base RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LongVideoDetailSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final LongVideoDetailPresenter presenter;

    LongVideoDetailSubscriber(LongVideoDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseBean) {
        if (baseBean.getCode() == 200) {
            presenter.mRootView.showError();
        } else{
            // Any code other than 200 shows the server's msg text.
            presenter.mRootView.showMessage(baseBean.getMsg());
        }
    }
}
