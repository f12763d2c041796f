/*
 * Handles the last step of publishing a video for RecordSmallVideoEditPresenter. It reads the
 * share link from the server reply and shows it on the view together with the cover URL from the
 * upload result held since construction.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.video.upload.VideoUploadConstants;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

class ShareUrlSubscriber3 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final RecordSmallVideoEditPresenter presenter;
    /**
     * The upload result passed in by the caller; only its coverUrl is read here.
     */
    final VideoUploadConstants.UploadError result;

    ShareUrlSubscriber3(RecordSmallVideoEditPresenter presenter, RxErrorHandler rxErrorHandler, VideoUploadConstants.UploadError result) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public void onError(Throwable t) {
        // The generic network error text is shown before the library handler receives the
        // throwable.
        presenter.mRootView.showError(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<JsonObject> emptyDataBaseBean) {
        if (emptyDataBaseBean.getCode() == 200) {
            try {
                // optString returns an empty string when "share_url" is absent, so a missing key
                // does not throw. The catch runs only when the payload text cannot be parsed as a
                // JSON object.
                JSONObject jsonObject = new JSONObject(emptyDataBaseBean.getData().toString());
                presenter.mRootView.showPushResult(jsonObject.optString("share_url"), result.coverUrl);
            } catch (JSONException e) {
                presenter.mRootView.showError("上传失败，请重试");
                e.printStackTrace();
            }
         } else {
            // A non-200 code shows the server message instead of a push result.
            presenter.mRootView.showError(emptyDataBaseBean.getMsg());
        }
    }
}
