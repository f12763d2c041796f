/*
 * Handles the reply to an article post request for ArticlePresenter. On either outcome it clears
 * the presenter's submitting flag and hides the second loading indicator. It then reports success
 * only for code 200; otherwise it shows the server message, or a network error text when the
 * request itself fails.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ArticleSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    /**
     * Both callbacks update this presenter's submitting flag and root view.
     */
    final ArticlePresenter presenter;

    ArticleSubscriber(ArticlePresenter articlePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        presenter = articlePresenter;
    }

    @Override
    public void onError(Throwable t) {
        // The flag is cleared on failure as well as success, so the presenter is not left marked
        // as submitting after a network error.
        presenter.submitting = false;
        ((PostArticleContract.View2) presenter.mRootView).hideLoading2();
        ((PostArticleContract.View2) presenter.mRootView).showError(presenter.application.getString(R.string.net_err));
        // After the view is updated, the error is passed on to the RxErrorHandler through the base
        // subscriber.
        super.onError(t);

    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        presenter.submitting = false;
        ((PostArticleContract.View2) presenter.mRootView).hideLoading2();
        // Only 200 counts as success; any other code, for example 400, shows data.getMsg() through
        // showError.
        if (data.getCode() == 200) {
            ((PostArticleContract.View2) presenter.mRootView).showSuccess();
        } else {
            ((PostArticleContract.View2) presenter.mRootView).showError(data.getMsg());
        }
    }
}
