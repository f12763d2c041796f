/*
 * Handles a LiveInfoBean reply for the LivePushView, and calls hideLoading9 on every outcome. Code
 * 200 passes the bean to showLiveInfo. A non-200 code and a network failure both send text to
 * showRoomId: the server message in one case, the net_err string in the other. On failure the
 * throwable is then passed to the RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OpenLiveSubscriber2 extends ErrorHandleSubscriber<BaseBean<LiveInfoBean>> {
    final OpenLivePresenter presenter;

    OpenLiveSubscriber2(OpenLivePresenter openLivePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter=openLivePresenter;
    }

    @Override
    public void onError(Throwable t) {
        ((LivePushContract.LivePushView) presenter.mRootView).hideLoading9();
        ((LivePushContract.LivePushView)
                presenter.mRootView).showRoomId(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<LiveInfoBean> bean) {
        ((LivePushContract.LivePushView) presenter.mRootView).hideLoading9();
        if (bean.getCode()==200) {
            ((LivePushContract.LivePushView) presenter.mRootView).showLiveInfo(bean.getData());
        } else {
            ((LivePushContract.LivePushView) presenter.mRootView).showRoomId(bean.getMsg());
        }
    }
}
