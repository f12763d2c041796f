/*
 * Handles the share-link reply after a short video upload for TXUGCShortVideoTrimPresenter. A code
 * 200 reply passes its share_url to showSuccess. Network errors, unparseable data and non-200
 * replies each end in showError with a different text, and no loading state is touched here.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

class VideoShareSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final TXUGCShortVideoTrimPresenter presenter;

    VideoShareSubscriber(TXUGCShortVideoTrimPresenter tXUGCShortVideoTrimPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = tXUGCShortVideoTrimPresenter;
    }

    @Override
    public void onError(Throwable t) {
        ((PushShortVideoContract.View2) presenter.mRootView).
                showError(presenter.application.getString(R.string.net_err));
        // The view shows the network error string before the base handler reports the throwable.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        if (bean.getCode() == 200) {
            try {
                // Re-parsing the Gson data as org.json text means a missing share_url reaches
                // showSuccess as an empty string rather than as an error.
                JSONObject jsonObject = new JSONObject(bean.getData().toString());
                ((PushShortVideoContract.View2) presenter.mRootView).
                        showSuccess(jsonObject.optString("share_url"));
            } catch (JSONException e) {
                ((PushShortVideoContract.View2) presenter.mRootView).
                        showError("上传失败，请重试");
                e.printStackTrace();
            }
        } else {
            ((PushShortVideoContract.View2) presenter.mRootView).
                    showError(bean.getMsg());
        }
    }
}
