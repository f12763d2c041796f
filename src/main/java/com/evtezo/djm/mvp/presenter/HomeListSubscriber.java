/*
 * Routes a home-list reply to HomeDetailPresenter's view. A code of 200 with non-null data shows
 * the list. Any other reply shows the server's message. A stream error first runs the base
 * handler, then shows the net_err string.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeListSubscriber extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final HomeDetailPresenter presenter;

    HomeListSubscriber(HomeDetailPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.showMessage(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<HomeListBean> baseBean) {
        // The null check keeps a 200 reply without data from failing at getList(); such a reply
        // falls through to showing its message.
        if (baseBean.getCode() == 200 && baseBean.getData() != null) {
            presenter.mRootView.showList(baseBean.getData().getList());
        } else {
            presenter.mRootView.showMessage(baseBean.getMsg());
        }
    }
}
