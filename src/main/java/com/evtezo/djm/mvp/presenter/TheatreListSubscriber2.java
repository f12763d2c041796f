/*
 * Passes the theatre list from the reply straight to VideoPresenter's view without checking the
 * response code. A failed request runs the base handling first and then onRequestFailed.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TheatreListSubscriber2 extends ErrorHandleSubscriber<BaseBean<TheatreListbean>> {
    final VideoPresenter presenter;

    TheatreListSubscriber2(VideoPresenter presenter, RxErrorHandler h) {
        super(h);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<TheatreListbean> jsonObject) {
        presenter.mRootView.showTheatreList(jsonObject.getData());
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.onRequestFailed();
    }
}
