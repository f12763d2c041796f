/*
 * Receives an upload signature for a trimmed short video. It passes the signature to
 * TXUGCShortVideoTrimPresenter.prepareUpload, together with the upload task, file paths, index and
 * time range captured at construction. A non-200 code, or a payload without a readable "sign"
 * string, shows an error on the PushShortVideoContract view instead.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PushShortVideoContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.video.upload.UploadTask;

import com.google.gson.JsonObject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

class VideoTrimSignSubscriber
        extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    final TXUGCShortVideoTrimPresenter presenter;

    /**
     * The fields from request to endTime are not read here except to forward them to
     * prepareUpload.
     */
    final UploadTask request;

    final String path;

    final String coverPath;

    final String outputPath;

    final int index;

    final long startTime;

    final long endTime;

    VideoTrimSignSubscriber(
            TXUGCShortVideoTrimPresenter presenter,
            RxErrorHandler rxErrorHandler, UploadTask request, String path,
            String coverPath, String outputPath, int index, long startTime,
            long endTime) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.request = request;
        this.path = path;
        this.coverPath = coverPath;
        this.outputPath = outputPath;
        this.index = index;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        if (data.getCode() == 200) {
            try {
                // The Gson JsonObject is turned into text and parsed again with org.json;
                // getString throws JSONException when "sign" is missing, which leads to the fixed
                // retry message.
                JSONObject object = new JSONObject(data.getData().toString());
                // Only startTime is divided by 1000 before the call, for example 15000 becomes 15;
                // endTime is passed as stored.
                presenter.prepareUpload(request, object.getString("sign"), path,
                        coverPath, outputPath, index, startTime / 1000L, endTime);
            } catch (JSONException e) {
                ((PushShortVideoContract.View2) presenter.mRootView).showError("上传失败，请重试");
                e.printStackTrace();
            }
        } else {
            ((PushShortVideoContract.View2) presenter.mRootView).showError(data.getMsg());
        }
    }
}
