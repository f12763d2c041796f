/*
 * Handles the response to a LivePresenter request whose JsonObject payload is never read. On
 * success and on error alike, the LiveRoomView is told to close itself.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.JsonObject;
import com.evtezo.djm.mvp.contract.LiveRoomContract.LiveRoomView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LiveSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final LivePresenter presenter;

    LiveSubscriber(LivePresenter livePresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = livePresenter;
    }

    public void onError(Throwable t) {
        // The base handler reports the error before the view closes.
        super.onError(t);
        ((LiveRoomView) this.presenter.mRootView).killMyself();
    }

    public void onNext(BaseBean<JsonObject> bean) {
        ((LiveRoomView) this.presenter.mRootView).killMyself();
    }
}
