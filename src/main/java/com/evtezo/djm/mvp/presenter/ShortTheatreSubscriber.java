package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.TheatreContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Hands the theatre detail list to the view; a non-200 code shows the server's message.
 */
class ShortTheatreSubscriber extends ErrorHandleSubscriber<BaseBean<TheatreDetailBean>> {
    /**
     * The view is read from the presenter on each result, so it must be attached and implement
     * TheatreContract.View2, or the cast throws.
     */
    final ShortTheatrePresenter presenter;

    ShortTheatreSubscriber(ShortTheatrePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<TheatreDetailBean> bean) {
        // Only 200 counts as success; the data is handed over as is.
        if (bean.getCode() == 200) {
            ((TheatreContract.View2) presenter.mRootView).showTheatreDetail(bean.getData());
        } else {
            ((TheatreContract.View2) presenter.mRootView).showError(bean.getMsg());
        }
    }
}
