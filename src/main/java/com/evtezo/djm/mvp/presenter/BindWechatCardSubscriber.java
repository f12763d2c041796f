/*
 * Handles the reply to the WeChat binding request. It shows the server message on the view in
 * every case and closes the screen only when the reply code is 200. A network failure shows the
 * generic net_err string after the base error handling.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.WechatBindContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BindWechatCardSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final BindWechatCardPresenter presenter;

    BindWechatCardSubscriber(BindWechatCardPresenter presenter,RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter=presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        ((WechatBindContract.View2) presenter.mRootView).showMessage(AppInitializer.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<JsonObject> emptyDataBaseBean) {
        ((WechatBindContract.View2) presenter.mRootView).showMessage(emptyDataBaseBean.getMsg());
        // The message has already been shown for every code; only 200 also finishes the screen.
        if (emptyDataBaseBean.getCode() == 200) {
            ((WechatBindContract.View2) presenter.mRootView).killMyself();
        }
    }
}
