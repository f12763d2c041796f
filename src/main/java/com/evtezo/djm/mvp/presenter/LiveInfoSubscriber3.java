/*
 * Subscriber for a live-room info request on LivePresenter. A 200 reply that carries data goes to
 * the LiveRoomView's showLiveInfo. A network error, a non-200 code or missing data each show the
 * live_err toast and then close the view through killMyself.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.LiveRoomContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LiveInfoSubscriber3 extends ErrorHandleSubscriber<BaseBean<LiveInfoBean>> {
    final LivePresenter presenter;

    LiveInfoSubscriber3 ( LivePresenter presenter, RxErrorHandler handler ) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError ( Throwable e ) {
        // The base subscriber reports the error through the RxErrorHandler before the toast is
        // shown and the room is closed.
        super.onError(e);
        ToastUtil.showCenterToast(AppInitializer.getString(R.string.live_err));
        ((LiveRoomContract.LiveRoomView) this.presenter.mRootView).killMyself();
    }

    @Override
    public void onNext ( BaseBean<LiveInfoBean> bean ) {
        // Both conditions must hold, so a 200 reply with null data counts as a failure and closes
        // the room.
        if ( bean.getCode() == 200 && bean.getData() != null ) {
            ((LiveRoomContract.LiveRoomView) this.presenter.mRootView).showLiveInfo(bean.getData());
        } else {
            ToastUtil.showCenterToast(AppInitializer.getString(R.string.live_err));
            ((LiveRoomContract.LiveRoomView) this.presenter.mRootView).killMyself();
        }

    }
}
