/*
 * Handles the reply to a follow or unfollow request for one HomeBean from HomeSubsetListPresenter.
 * It hides the loading indicator either way. On code 200 it flips the bean's follow flag locally
 * and asks the view to redraw that item; other codes and network errors show a tip message
 * instead.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FollowToggleSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final HomeSubsetListPresenter presenter;
    final  HomeBean bean;

    FollowToggleSubscriber(HomeSubsetListPresenter presenter, RxErrorHandler rxErrorHandler, final HomeBean bean) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.bean = bean;
    }

    @Override
    public void onError(Throwable t) {
        (presenter.mRootView).hideLoading();
        (presenter.mRootView).showTipMessage(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean data) {
        (presenter.mRootView).hideLoading();
        if (data.getCode() == 200) {
            (this.bean).setIs_follow((this.bean).getIs_follow() == 1 ? 0 : 1);
            (presenter.mRootView).updateItem((this.bean));
        } else {
            (presenter.mRootView).showTipMessage(data.getMsg());
        }
    }
}
