/*
 * Subscriber that drops every successful response from a HomeSubsetListPresenter request and
 * leaves failures to ErrorHandleSubscriber's default handling through the supplied RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeSubsetSubscriber extends ErrorHandleSubscriber<BaseBean> {

    final HomeSubsetListPresenter presenter;

    HomeSubsetSubscriber(HomeSubsetListPresenter homeSubsetListPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = homeSubsetListPresenter;
    }

    @Override
    public void onNext(BaseBean baseBean) {
        // 返回结果无需处理
    }
}
