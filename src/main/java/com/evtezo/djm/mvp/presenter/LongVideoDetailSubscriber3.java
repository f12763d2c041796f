/*
 * Handles a single HomeBean reply for a LongVideoDetailPresenter. On success it shows the detail
 * together with the bean's recommendations; on an error, a non-200 code or missing data it
 * dismisses loading.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LongVideoDetailSubscriber3 extends ErrorHandleSubscriber<BaseBean<HomeBean>> {
    final LongVideoDetailPresenter presenter;

    LongVideoDetailSubscriber3(LongVideoDetailPresenter aPresenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = aPresenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        presenter.mRootView.dismissLoading();
    }

    @Override
    public void onNext(BaseBean<HomeBean> response) {
        // Any failed check only dismisses loading and returns. On success this class does not call
        // dismissLoading itself.
        if (response.getCode() != 200
                || response.getData() == null) {
            presenter.mRootView.dismissLoading();
            return;
        }

        // getData is called twice on the same reply; both the item and its getRecommend result
        // come from that one object.
        presenter.mRootView.showHomeDetail(response.getData(), response.getData().getRecommend());
    }
}
