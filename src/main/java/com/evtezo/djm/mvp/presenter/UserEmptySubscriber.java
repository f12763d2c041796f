package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Used for calls whose result the user presenter does not need; since onError is not overridden,
 * the view is never told of a failure.
 */
class UserEmptySubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final UserPresenter presenter;

    UserEmptySubscriber(UserPresenter userPresenter, RxErrorHandler handler) {
        super(handler);
        presenter = userPresenter;
    }

    @Override
    public void onNext(BaseBean<JsonObject> t) {
        // The response is not used; only errors are handled by the base subscriber.
    }
}
