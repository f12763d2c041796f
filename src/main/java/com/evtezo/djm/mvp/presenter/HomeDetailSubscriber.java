/*
 * Handles a detail request for HomeDetailPresenter whose payload is a raw Gson JsonObject. The
 * payload itself is never read. A 200 code hides loading and shows the empty state, and any other
 * code hides loading and shows the server message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeDetailSubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {

    final HomeDetailPresenter presenter;

    HomeDetailSubscriber(HomeDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((ArticleContract.ArticleView) presenter.mRootView).showMessage(presenter.application.getString(R.string.net_err));

        // This runs after the net_err text is shown, so the RxErrorHandler still receives the
        // error.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> baseResponse) {
        ((ArticleContract.ArticleView) presenter.mRootView).hideLoading();
        if (baseResponse.getCode() == 200) {
            ((ArticleContract.ArticleView) presenter.mRootView).showEmpty();
        } else {
            ((ArticleContract.ArticleView) presenter.mRootView).showMessage(baseResponse.getMsg());
        }
    }
}
