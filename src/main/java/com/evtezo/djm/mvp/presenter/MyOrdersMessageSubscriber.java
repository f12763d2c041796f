/*
 * Reports the outcome of a MyOrdersPresenter request whose reply carries only a message, and shows
 * it on the view as a delete result or a plain message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MyOrdersMessageSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final MyOrdersPresenter presenter;

    MyOrdersMessageSubscriber(MyOrdersPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // The library handler sees the throwable before the network error text is shown.
        super.onError(t);
        presenter.mRootView.showMessage(presenter.mApplication.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<JsonObject> tokenBeanBaseBean) {
        if (tokenBeanBaseBean.getCode() == 200) {
            // On code 200, the server message itself becomes the delete result text. Any other
            // code sends the same message through the general message path.
            presenter.mRootView.showDeleteResult(tokenBeanBaseBean.getMsg());
         } else {
            presenter.mRootView.showMessage(tokenBeanBaseBean.getMsg());
        }
    }
}
