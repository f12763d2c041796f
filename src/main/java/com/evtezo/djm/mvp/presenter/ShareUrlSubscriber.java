/*
 * Turns the share-link reply for OpenLivePresenter into updates on a
 * LivePushContract.LivePushView. Loading is hidden on every outcome, and a code 200 reply yields
 * the share_url value. Every failure text, whether the network error string, a parse error or the
 * server's message, goes through showRoomId.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

class ShareUrlSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final OpenLivePresenter presenter;

    ShareUrlSubscriber(OpenLivePresenter openLivePresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = openLivePresenter;
    }

    @Override
    public void onError(Throwable t) {
        ((LivePushContract.LivePushView) presenter.mRootView).hideLoading();
        ((LivePushContract.LivePushView) presenter.mRootView)
                .showRoomId(presenter.application.getString(R.string.net_err));
        // The view is updated before the base handler reports the error.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((LivePushContract.LivePushView) presenter.mRootView).hideLoading();
        if (bean.getCode() == 200) {
            try {
                // The Gson JsonObject is re-read as an org.json JSONObject through its text form.
                // optString gives an empty string when share_url is absent.
                JSONObject jsonObject = new JSONObject(bean.getData().toString());
                ((LivePushContract.LivePushView) presenter.mRootView)
                        .showShareUrl(jsonObject.optString("share_url"));
            } catch (JSONException e) {
                e.printStackTrace();
                ((LivePushContract.LivePushView) presenter.mRootView)
                        .showRoomId(presenter.application.getString(R.string.net_err));
            }
        } else {
            ((LivePushContract.LivePushView) presenter.mRootView)
                    .showRoomId(bean.getMsg());
        }
    }
}
