/*
 * Turns the server's reply to a certification pre-check into view calls on the owning presenter.
 * On an error it calls hideLoading4 and then lets the base handler process the throwable. On a
 * reply it calls hideLoading, then either parses the data into an AuthPreBean for showCertifyPre
 * or hands the whole reply to showCertifyResult.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.Gson;
import com.evtezo.djm.mvp.model.entry.AuthPreBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AuthPersonalPreSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final AuthPersonalPrePresenter presenter;

    AuthPersonalPreSubscriber(AuthPersonalPrePresenter authPersonalPrePresenter, RxErrorHandler handler) {
        super(handler);
        presenter = authPersonalPrePresenter;
    }

    @Override
    public void onError(Throwable t) {
        // The error path uses hideLoading4 rather than hideLoading, as the success path does,
        // before the base handler runs.
        presenter.mRootView.hideLoading4();
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean t) {
        presenter.mRootView.hideLoading();
        // Only code 200 counts as success. Any other code, for example 500 with a message, sends
        // the full bean unchanged to showCertifyResult.
        if (t.getCode() == 200) {
            // The payload arrives as raw JSON and is parsed into the bean here.
            AuthPreBean bean = new Gson().fromJson(((JsonObject) t.getData()).toString(), AuthPreBean.class);
            presenter.mRootView.showCertifyPre(bean);
        } else {
            presenter.mRootView.showCertifyResult(t);
        }
    }
}
