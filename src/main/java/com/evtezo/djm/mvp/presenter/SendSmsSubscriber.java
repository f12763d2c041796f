/*
 * Receives the SMS-code request result for BindWechatCardPresenter. A 200 code calls
 * showBindSuccess on the view, and any other code shows the server message. A failed request gets
 * only the base error handling.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SendSmsSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final BindWechatCardPresenter presenter;

    SendSmsSubscriber(BindWechatCardPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseBean) {
        if (baseBean.getCode() == 200) {
            presenter.mRootView.showBindSuccess();
        } else {
            presenter.mRootView.showMessage(baseBean.getMsg());
        }

    }
}
