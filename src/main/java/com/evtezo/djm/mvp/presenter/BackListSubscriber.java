/*
 * Receives a back-list response and hands its data payload to the presenter's view, along with a
 * flag derived from the page type given at construction.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BackItemBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BackListSubscriber extends ErrorHandleSubscriber<BaseBean<BackItemBean>> {

    final BackListPresenter presenter;
    final int pageType;

    BackListSubscriber(BackListPresenter presenter, RxErrorHandler rxErrorHandler,int pageType) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.pageType=pageType;
    }

    @Override
    public void onNext(BaseBean<BackItemBean> baseBean) {
        // The second argument is true only when pageType is 1. For example, 1 gives true and 2 or
        // 0 give false. getData() is passed on as is, without checking the response code.
        presenter.mRootView.showBackList(baseBean.getData(),pageType==1);
    }
}
