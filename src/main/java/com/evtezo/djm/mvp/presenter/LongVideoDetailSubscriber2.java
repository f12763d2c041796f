/*
 * Handles the reply to a collect request made for LongVideoDetailPresenter. On both success and
 * failure it hides the view's loading state first. It then reports success through
 * onCollectSuccess, or a message through showFailure.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.JsonObject;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LongVideoDetailSubscriber2 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final LongVideoDetailPresenter presenter;

    LongVideoDetailSubscriber2(LongVideoDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).hideLoading();
        ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).showFailure(presenter.application.getString(R.string.net_err));
        // The view is updated before the throwable reaches the inherited RxErrorHandler handling.
        // The net_err text is read through presenter.application, so that field must already be
        // set.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).hideLoading();
        // Only code 200 counts as success. Any other code shows the server's msg instead.
        if (data.getCode() == 200) {
            ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).onCollectSuccess();
        } else {
            ((VideoInteractionContract.VideoInteractionView) presenter.mRootView).showFailure(data.getMsg());
        }
    }
}
