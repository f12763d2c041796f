/*
 * Handles a JsonObject reply for a VideoCoursePresenter that ends in onCollectionCanceled on its
 * VideoCourseDetailView. No loading indicator is hidden, and every failure is reported through
 * showMessage.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class VideoCourseSubscriber
        extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final VideoCoursePresenter presenter;

    /**
     * The presenter is kept only to reach mRootView, which is cast to VideoCourseDetailView at
     * each callback.
     */
    VideoCourseSubscriber(VideoCoursePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onError(Throwable t) {
        ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                .showMessage(AppInitializer.getString(R.string.net_err));
        // net_err comes from AppInitializer.getString and is shown before super.onError hands the
        // throwable to the RxErrorHandler.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        // Only code 200 passes the data to onCollectionCanceled. Any other code shows the server
        // message.
        if (response.getCode() == 200) {
            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                    .onCollectionCanceled(response.getData());
        } else {
            ((VideoCourseDetailContract.VideoCourseDetailView) presenter.mRootView)
                    .showMessage(response.getMsg());
        }
    }
}
