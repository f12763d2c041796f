/*
 * Finishes the cover image upload started by TokenUploadSubscriber, reaching the live push view
 * through subscriber.owner.presenter. It hides the progress indicator first. It then shows either
 * the image address from the response or a fixed failure text.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.LivePushContract;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class CoverUploadCallback implements UpCompletionHandler{
    final TokenUploadSubscriber subscriber;

    CoverUploadCallback(TokenUploadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        ((LivePushContract.LivePushView) subscriber.owner.presenter.mRootView).hideProgress();
        // optString returns an empty string when "live_img" is absent, so an OK upload without
        // that field passes "" to showPushUrl.
        if (info.isOK()) {
            ((LivePushContract.LivePushView) subscriber.owner.presenter.mRootView).showPushUrl(
                    response.optString("live_img"));
        } else {
            ((LivePushContract.LivePushView) subscriber.owner.presenter.mRootView).showRoomId(
                    "封面上传失败");
        }
    }
}
