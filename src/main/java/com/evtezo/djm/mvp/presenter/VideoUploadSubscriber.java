/*
 * Handles the server reply that supplies an upload signature for TXUGCVideoTrimPresenter. On a 200
 * code the payload is read as JSON text, its sign value is taken, and the presenter's
 * prepareUpload receives it with the upload task and the video details kept from construction. A
 * missing sign or unparseable data shows a fixed retry message. Any other code shows the server's
 * message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.video.upload.UploadTask;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

class VideoUploadSubscriber extends ErrorHandleSubscriber<BaseBean<com.google.gson.JsonObject>> {
    final TXUGCVideoTrimPresenter presenter;
    final UploadTask uploadTask;
    final String filePath;
    final String coverPath;
    final String description;
    final int width;
    final long durationMillis;
    final long fileSize;
    final String topic;
    final String extra;

    VideoUploadSubscriber(TXUGCVideoTrimPresenter presenter, RxErrorHandler errorHandler,
                          UploadTask uploadTask, String filePath, String coverPath, String description, int width,
                          long durationMillis, long fileSize, String topic, String extra) {
        super(errorHandler);
        this.presenter = presenter;
        this.uploadTask = uploadTask;
        this.filePath = filePath;
        this.coverPath = coverPath;
        this.description = description;
        this.width = width;
        this.durationMillis = durationMillis;
        this.fileSize = fileSize;
        this.topic = topic;
        this.extra = extra;
    }

    @Override
    public void onNext(BaseBean<com.google.gson.JsonObject> baseResponse) {
        if (baseResponse.getCode() == 200) {
            try {
                // The Gson JsonObject is turned into text and parsed again because the sign is
                // read with org.json; getString throws JSONException when sign is absent, which
                // leads to the catch below.
                JSONObject jsonObject = new JSONObject(baseResponse.getData().toString());
                String sign = jsonObject.getString("sign");
                // duration is passed on in seconds
                presenter.prepareUpload(uploadTask, sign, filePath, coverPath,
                        description, width, durationMillis / 1000, fileSize, topic, extra);
            } catch (JSONException e) {
                ((PushLongVideoContract.View2) presenter.mRootView).showError("上传失败，请重试");

                e.printStackTrace();
            }
        } else {
            ((PushLongVideoContract.View2) presenter.mRootView).showError(baseResponse.getMsg());
        }
    }
}
