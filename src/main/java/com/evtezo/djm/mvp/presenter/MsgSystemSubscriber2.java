/*
 * Handles a MsgSystemPresenter response whose JsonObject payload is not read. It maps the response
 * code to a view action, and reports network errors as a generic message after RxErrorHandler has
 * seen them.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * ================================================
 * 处理请求结果的订阅者
 * ================================================
 */
class MsgSystemSubscriber2 extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final MsgSystemPresenter  presenter;
    /**
     * Passed to updateUnreadCount when the request succeeds.
     */
    final int index;

    MsgSystemSubscriber2(MsgSystemPresenter presenter, RxErrorHandler rxErrorHandler, int index) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showMessage(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> bean) {
        // Codes are checked in order: 200 updates the unread count, 401 and 402 go to showResult
        // with 3 and 4 respectively, and any other code shows the server message.
        if (bean.getCode() == 200) {
            //成功请求到数据
            presenter.mRootView.updateUnreadCount(index);
        } else if (bean.getCode() == 401) {
            presenter.mRootView.showResult(bean.getMsg(), 3);
        } else if (bean.getCode() == 402) {
            presenter.mRootView.showResult(bean.getMsg(), 4);
        } else {
            presenter.mRootView.showMessage(bean.getMsg());
        }


    }
}
