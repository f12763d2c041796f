/*
 * Completes a forward action for a ForwardingActivityPresenter. It remembers the eventId and
 * forwardContent of the forward it was created for. When the server answers with code 200, it
 * broadcasts them as a ForwardEvent on the default EventBus, closes the ForwardingContract.View2
 * and shows a fixed success toast. Other codes and failed streams only hide loading and show a
 * centered toast.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.event.ForwardEvent;
import com.evtezo.djm.mvp.contract.ForwardingContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

class ForwardSubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final ForwardingActivityPresenter presenter;
    /**
     * eventId and forwardContent are fixed for each subscriber, so each forward request needs its
     * own instance.
     */
    final int eventId;
    final String forwardContent;

    ForwardSubscriber(ForwardingActivityPresenter presenter,
                      RxErrorHandler rxErrorHandler,
                      int eventId, String forwardContent) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.eventId = eventId;
        this.forwardContent = forwardContent;
    }


    @Override
    public void onError(Throwable t) {
        ((ForwardingContract.View2) presenter.mRootView).hideLoading();
        ToastUtil.showCenterToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> response) {
        if (response.getCode() == 200) {
            ((ForwardingContract.View2) presenter.mRootView).hideLoading();
            ForwardEvent forwardEvent = new ForwardEvent(
                    eventId);
            forwardEvent.setForwardContent(forwardContent);
            // The post comes before finish(), so the ForwardEvent is sent before the view is told
            // to close.
            EventBus.getDefault().post(forwardEvent);
            ((ForwardingContract.View2) presenter.mRootView).finish();
            ToastUtil.showCenterToast("转发成功");
        } else {
            ((ForwardingContract.View2) presenter.mRootView).hideLoading();

            ToastUtil.showCenterToast(response.getMsg());
        }
    }
}
