/*
 * Delivers a home-data response to the short-video view: usable data goes to showHome, and
 * anything else goes to showFailure.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ShortVideoSubscriber extends ErrorHandleSubscriber<BaseBean<HomeBean>> {

    final ShortVideoPresenter presenter;

    ShortVideoSubscriber(ShortVideoPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        // Adds nothing to the base handler, so errors produce no view call here.
        super.onError(e);
    }

    @Override
    public void onNext(BaseBean<HomeBean> baseBean) {
        // Both conditions are required: a 200 code with null data still counts as failure.
        // showFailure receives the whole response so the view can read its code and msg.
        if (baseBean.getCode() == 200 && baseBean.getData() != null) {
            presenter.mRootView.showHome(baseBean.getData());
        } else{
            presenter.mRootView.showFailure(baseBean);
        }
    }
}
