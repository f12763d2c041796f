/*
 * Handles the response of the guide request for Guide2Presenter. Success shows the guide-complete
 * state on the GuideContract.View2 screen, while any other result and any request error show a
 * bottom toast. Neither path touches a loading indicator.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.GuideContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class Guide2Subscriber
        extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final Guide2Presenter presenter;

    Guide2Subscriber(
            Guide2Presenter presenter,
            RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        // The throwable itself is not shown; the user sees the app's net_err string.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        // Success needs both code 200 and a non-null payload; code 200 with null data falls to the
        // toast branch with the server message.
        if (data.getCode() == 200 && data.getData() != null) {
            ((GuideContract.View2) presenter.mRootView).showGuideComplete();
        } else {
            ToastUtil.showBottomToast(data.getMsg());
        }
    }
}
