/*
 * Subscribes to a NewsItemPresenter request whose reply needs no handling. Only failures have an
 * effect, through the inherited onError and the RxErrorHandler given to the constructor.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewsItemSubscriber extends ErrorHandleSubscriber<BaseBean> {

    final NewsItemPresenter presenter;

    NewsItemSubscriber(NewsItemPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    // The result is ignored.
    @Override
    public void onNext(BaseBean data) {
    }
}
