/*
 * Feeds the theatre list reply for VideoPresenter to a TheatreContract2.View2. A failure is first
 * reported by the RxErrorHandler and then signalled through onRequestFailed.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.TheatreContract2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TheatreListSubscriber extends ErrorHandleSubscriber<BaseBean<TheatreListbean>> {

    final VideoPresenter presenter;

    TheatreListSubscriber(VideoPresenter videoPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = videoPresenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((TheatreContract2.View2) presenter.mRootView).onRequestFailed();
    }

    /**
     * The reply code is not checked: whatever data the reply holds, null included, goes straight
     * to showTheatreList.
     */
    @Override
    public void onNext(BaseBean<TheatreListbean> bean) {
        ((TheatreContract2.View2) presenter.mRootView).showTheatreList(bean.getData());
    }
}
