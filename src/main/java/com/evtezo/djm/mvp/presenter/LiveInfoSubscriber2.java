/*
 * Reacts to a live-room request that carries an index. Code 200 calls showBannedState with that
 * index, 201 calls showLiveEnded, and any other code toasts the server message. Stream errors
 * toast the localized network-error string and then go to the RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.LiveUserContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LiveInfoSubscriber2 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final LiveInfoPresenter presenter;

    /**
     * Carried unchanged from construction into showBannedState, so the view is told which index
     * the result belongs to.
     */
    final int index ;
    LiveInfoSubscriber2(LiveInfoPresenter presenter, RxErrorHandler handler, int index) {
        super(handler);
        this.presenter = presenter;

        this.index = index;
    }


    @Override
    public void onError(Throwable t) {
        // The toast is shown before the error is handed to the RxErrorHandler.
        ToastUtil.showBottomToast(this.presenter.application.getString(R.string.net_err));
        super.onError(t);
    }
    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        if (bean.getCode() == 200) {

            ((LiveUserContract.LiveUserView) this.presenter.mRootView).showBannedState(index);
        } else if(bean.getCode() == 201) {
            ((LiveUserContract.LiveUserView) this.presenter.mRootView).showLiveEnded();
        }else{
            // Any code other than 200 or 201 leaves the view untouched and only shows the server's
            // message.
            ToastUtil.showBottomToast(bean.getMsg());
        }
    }

}
