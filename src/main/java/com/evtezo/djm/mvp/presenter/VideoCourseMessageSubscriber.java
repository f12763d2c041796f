/*
 * Handles a JsonObject reply for a VideoCoursePresenter's VideoCourseDetailView. Code 200 forwards
 * the data to onCollectionAdded, and other codes or a failed stream go to showMessage.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoCourseMessageSubscriber
        extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final VideoCoursePresenter presenter;

    VideoCourseMessageSubscriber(VideoCoursePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                .showMessage(AppInitializer.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        // A non-200 reply here only shows the message. No loading state is touched, and unlike the
        // detail load, the screen is not closed.
        if (response.getCode() == 200) {
            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                    .onCollectionAdded(response.getData());
        } else {
            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                    .showMessage(response.getMsg());
        }
    }
}
