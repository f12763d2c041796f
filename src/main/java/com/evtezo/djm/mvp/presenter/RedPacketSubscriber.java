/*
 * Relays the outcome of a RedPacketPresenter request to its BonusContract.View2. onNext passes the
 * whole BaseBean to showSetWechatResult, and errors show the net_err text through showMessage.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.JsonObject;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.BonusContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedPacketSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final RedPacketPresenter presenter;

    RedPacketSubscriber(RedPacketPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((BonusContract.View2) presenter.mRootView).showMessage(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    /**
     * No code check is made here, so the view has to tell success from failure by reading the bean
     * itself.
     */
    @Override
    public void onNext(BaseBean<JsonObject> data) {
        ((BonusContract.View2) presenter.mRootView).showSetWechatResult(data);
    }
}
