/*
 * Turns the reply to a posted reply into a ReplyBean for ReplyPresenter's view. A non-200 code or
 * missing data shows the server message. A failed request shows the reply_error string after the
 * base error handling.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.ReplyBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ReplySubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final ReplyPresenter presenter;

    ReplySubscriber(ReplyPresenter replyPresenter, RxErrorHandler h) {
        super(h);
        this.presenter = replyPresenter;
    }

    @Override
    public void onNext(BaseBean<JsonObject> jsonObject) {
        if (jsonObject.getCode() == 200 && jsonObject.getData() != null) {
            // The Gson JsonObject is serialized back to text and parsed again into ReplyBean with
            // a new Gson instance.
            ReplyBean replyBean = new Gson().fromJson(jsonObject.getData().toString(), ReplyBean.class);
            presenter.mRootView.showReply(replyBean);
        } else
            presenter.mRootView.showError(jsonObject.getMsg());
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showError(AppInitializer.getString(R.string.reply_error));
    }
}
