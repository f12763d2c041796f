/*
 * Reports the result of a live push request to OpenLivePresenter's view. A 200 code sets the
 * pushing state to the flag given at construction. Otherwise the server message, or the network
 * error text on a failed request, is shown through showRoomId.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OpenLiveSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final OpenLivePresenter presenter;
    /**
     * The value applied by setPushing when the call succeeds.
     */
    final boolean openFlag;

    OpenLiveSubscriber(OpenLivePresenter presenter, RxErrorHandler h, boolean openFlag) {
        super(h);
        this.presenter = presenter;
        this.openFlag = openFlag;
    }

    @Override
    public void onError(Throwable e) {
        presenter.mRootView.showRoomId(presenter.application.getString(R.string.net_err));
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        if (data.getCode() == 200) {
            presenter.mRootView.setPushing(openFlag);
        } else
            presenter.mRootView.showRoomId(data.getMsg());
    }
}
