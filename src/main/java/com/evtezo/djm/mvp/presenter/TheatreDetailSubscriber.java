/*
 * Delivers a theatre-detail response to ShortTheatrePresenter's view as TheatreContract.View2.
 * Code 200 passes the data to showTheatreDetail, any other code shows the bean's msg, and a stream
 * error shows the net_err string.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.TheatreContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TheatreDetailSubscriber extends ErrorHandleSubscriber<BaseBean<TheatreDetailBean>> {

    final ShortTheatrePresenter presenter;

    TheatreDetailSubscriber(ShortTheatrePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // Unlike the login subscribers, this one runs the base class's error handling first and
        // updates the view afterwards.
        super.onError(t);
        ((TheatreContract.View2) presenter.mRootView).
                showError(AppInitializer.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<TheatreDetailBean> bean) {
        // Only exactly 200 counts as success. A bean with code 201 still goes to showError with
        // its msg.
        if (bean.getCode() == 200) {
            ((TheatreContract.View2) presenter.mRootView).
                    showTheatreDetail(bean.getData());
        } else {
            ((TheatreContract.View2) presenter.mRootView).showError(
                    bean.getMsg());
        }
    }
}
