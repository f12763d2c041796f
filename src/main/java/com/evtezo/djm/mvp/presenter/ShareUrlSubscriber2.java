/*
 * Reports the result of a request that returns a share URL to the view of TXUGCVideoTrimPresenter.
 * The share_url value goes to showSuccess, or an error message goes to showError.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

 class ShareUrlSubscriber2 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final TXUGCVideoTrimPresenter presenter;
    ShareUrlSubscriber2(TXUGCVideoTrimPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    /**
     * Shows the network error string before the throwable reaches RxErrorHandler. This subscriber
     * never touches a loading indicator.
     */
    @Override
    public void onError(Throwable t) {
        ((PushLongVideoContract.View2) presenter.mRootView).showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        if (bean.getCode() == 200) {
            try {
                // The Gson JsonObject is printed to text and reparsed with org.json so that the
                // value can be read with optString, which does not throw when the key is missing.
                // A parse failure is handled here with a fixed message instead of reaching
                // onError.
                JSONObject object = new JSONObject(bean.getData().toString());
                ((PushLongVideoContract.View2) presenter.mRootView).showSuccess(object.optString("share_url"));
            } catch (JSONException e) {
                ((PushLongVideoContract.View2) presenter.mRootView).showError("上传失败，请重试");
                e.printStackTrace();
            }

        } else {
            ((PushLongVideoContract.View2) presenter.mRootView).showError(bean.getMsg());
        }
    }
}
