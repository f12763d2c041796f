/*
 * Receives the home list reply requested through MainLiveListPresenter. It hands the presenter's
 * HomeTagView either the list or a message, and shows the network error text on failure.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.HomeTagContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MainLiveListSubscriber2 extends ErrorHandleSubscriber<BaseBean<HomeListBean>> {
    final MainLiveListPresenter presenter;

    MainLiveListSubscriber2(MainLiveListPresenter mainLiveListPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = mainLiveListPresenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // The base handling runs before the message is shown, the reverse of AccountSubscriber's
        // order; the view never gets a hideLoading call here.
        super.onError(throwable);
        ((HomeTagContract.HomeTagView) this.presenter.mRootView).showMessage(this.presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<HomeListBean> baseBean) {
        // A 200 reply with null data counts as a failure and shows the server message. Only code
        // 200 with data reaches showHomeList, which receives getData().getList().
        if (baseBean.getCode() != 200 || baseBean.getData() == null) {
            ((HomeTagContract.HomeTagView) this.presenter.mRootView).showMessage(baseBean.getMsg());
        } else {
            ((HomeTagContract.HomeTagView) this.presenter.mRootView).showHomeList(baseBean.getData().getList());
        }
    }
}
