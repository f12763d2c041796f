/*
 * Handles the first step of publishing a recorded short video. It reads the server reply to a
 * signature request and, on success, starts the file upload through
 * RecordSmallVideoEditPresenter.uploadVideo. It passes on the file path, title, cover, quality and
 * size held since construction. Failures of the request itself are left to the inherited onError.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

class RecordSmallVideoUploadSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final RecordSmallVideoEditPresenter presenter;
    /**
     * These upload arguments are kept unchanged from construction until they are handed to
     * uploadVideo.
     */
    final UploadTask uploadTask;
    final String filePath;
    final String title;
    final String coverPath;
    final int quality;
    final long fileSize;

    RecordSmallVideoUploadSubscriber(RecordSmallVideoEditPresenter presenter, RxErrorHandler rxErrorHandler, UploadTask uploadTask, String filePath, String title, String coverPath, int quality, long fileSize) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.uploadTask = uploadTask;
        this.filePath = filePath;
        this.title = title;
        this.coverPath = coverPath;
        this.quality = quality;
        this.fileSize = fileSize;
    }

    @Override
    public void onNext(BaseBean<JsonObject> emptyDataBaseBean) {
        if (emptyDataBaseBean.getCode() == 200) {
            try {
                // The Gson tree is turned into text and parsed again with org.json. getString
                // throws JSONException when the "sign" key is missing; the catch below then shows
                // a fixed failure message and no upload starts.
                JSONObject jsonObject = new JSONObject(emptyDataBaseBean.getData().toString());
                // The argument order puts coverPath before title here, while the constructor takes
                // title before coverPath.
                presenter.uploadVideo(uploadTask, jsonObject.getString("sign"), filePath, coverPath, title, quality, fileSize);
            } catch (JSONException e) {
                presenter.mRootView.showError("上传失败，请重试");
                e.printStackTrace();
            }
        } else {
            // A non-200 code shows the server message, and no upload begins.
            presenter.mRootView.showError(emptyDataBaseBean.getMsg());
         }
    }
}
