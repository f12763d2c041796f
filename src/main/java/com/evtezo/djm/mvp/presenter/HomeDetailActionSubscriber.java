/*
 * Handles the reply to a detail-screen action for HomeDetailPresenter. A 200 code tells the view
 * the praise state toggled, and anything else shows the server message. A failed request gets only
 * the base ErrorHandleSubscriber handling.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeDetailActionSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final HomeDetailPresenter presenter;

    HomeDetailActionSubscriber(HomeDetailPresenter homeDetailPresenter, RxErrorHandler h) {
        super(h);
        presenter = homeDetailPresenter;
    }

    @Override
    public void onNext(BaseBean<JsonObject> jsonObject) {
        if (jsonObject.getCode() == 200) {
            presenter.mRootView.onPraiseToggled();
        } else {
            presenter.mRootView.showMessage(jsonObject.getMsg());
        }
    }
}
