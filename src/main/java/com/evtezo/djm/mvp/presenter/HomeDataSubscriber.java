/*
 * Delivers home detail data to HomeDetailPresenter's view. A 200 code with data shows the detail,
 * and any other reply shows the server message and closes the screen. A failed request hides
 * loading and shows the network error text.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomeDataSubscriber extends ErrorHandleSubscriber<BaseBean<HomeBean>> {

    final HomeDetailPresenter presenter;

    HomeDataSubscriber(HomeDetailPresenter homeDetailPresenter, RxErrorHandler h) {
        super(h);
        presenter = homeDetailPresenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessage(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<HomeBean> homeDetailBean) {
        // Needs both a 200 code and non-null data; a 200 with no data also ends in killMyself.
        if (homeDetailBean.getCode() == 200 && homeDetailBean.getData() != null) {
            presenter.mRootView.showDetail(homeDetailBean.getData());
        } else {
            presenter.mRootView.showMessage(homeDetailBean.getMsg());
            presenter.mRootView.killMyself();
        }
    }
}
