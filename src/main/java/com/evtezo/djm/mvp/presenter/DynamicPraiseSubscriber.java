package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * This is a subscriber for a praise request. It changes no local state, so the view keeps what it
 * showed before the call.
 */
class DynamicPraiseSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final DynamicFollowPresenter presenter;

    DynamicPraiseSubscriber(DynamicFollowPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * The reply is ignored; only failures reach the user, through the error handler.
     */
    @Override
    public void onNext(BaseBean baseBean) {
    }
}
