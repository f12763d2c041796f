/*
 * Handles the reply to an AuthPersonalPresenter request whose payload is a JSON object, and
 * reports the outcome to that presenter's view.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AuthPersonalSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final AuthPersonalPresenter presenter;

    AuthPersonalSubscriber(AuthPersonalPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // A network failure shows the generic network error text from the presenter's application
        // resources. The throwable is then passed to the library's error handling.
        presenter.mRootView.showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        // Loading is hidden before either branch runs, so it ends for success and for a
        // server-side failure alike.
        presenter.mRootView.hideLoading();
        // Only code 200 counts as success; any other code shows the server's own message.
        if (data.getCode() == 200) {
            presenter.mRootView.showCommitResult(data);
         } else {
            presenter.mRootView.showError(data.getMsg());
        }
    }
}
