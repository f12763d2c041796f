/*
 * Watches a ShortTheatrePresenter request whose successful result needs no view update. Only a
 * non-200 code reaches the view, as the server message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.TheatreContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ShortTheatreSubscriber2 extends ErrorHandleSubscriber<BaseBean> {
    final ShortTheatrePresenter presenter;

    ShortTheatreSubscriber2(ShortTheatrePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * There is no onError override here, so failures go only to ErrorHandleSubscriber's default
     * handling and the view does not change.
     */
    @Override
    public void onNext(BaseBean baseBean) {
        if (baseBean.getCode() != 200) {
            ((TheatreContract.View2) presenter.mRootView).showMessage(baseBean.getMsg());
        }
    }
}
