/*
 * Publishes a trimmed short video in three package-reachable steps that share this presenter.
 * startUpload requests from the model and passes every upload detail unchanged to
 * VideoTrimSignSubscriber. prepareUpload sets title, description and cover on an UploadTask and
 * attaches a VideoTrimCallback that carries the file path, item type, duration and size.
 * pushShortVideo turns an upload result into a JSON body and posts it to the model, and
 * VideoShareSubscriber handles the reply. Every stream is observed on the main thread and bound to
 * the view lifecycle.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.video.upload.VideoUploadConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TXUGCShortVideoTrimPresenter extends BasePresenter<PushShortVideoContract.Model, PushShortVideoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TXUGCShortVideoTrimPresenter(PushShortVideoContract.Model model, PushShortVideoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are cleared, new subscribers created by startUpload or pushShortVideo would
        // get a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Nothing is uploaded here. The model reply and all seven arguments go to
     * VideoTrimSignSubscriber, which decides what happens next.
     */
    public void startUpload(final UploadTask uploadTask, final String video_title, final String filepath, final String coverPath, final int itemType, final long durationMs, final long fileSize) {
        mModel.onRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new VideoTrimSignSubscriber(this, errorHandler, uploadTask, video_title, filepath, coverPath, itemType, durationMs, fileSize));
    }

    /**
     * 准备上传
     */
    final void prepareUpload(UploadTask uploadTask, String video_title,  String content, String coverPath, final String filepath, final int itemType, final long durationMs, final long fileSize){
        // A new params object is built on each call and replaces the task's parameters, so nothing
        // from an earlier upload is carried over.
        VideoUploadConstants.UploadParams mCurrentUploadParams = new VideoUploadConstants.UploadParams();

        mCurrentUploadParams.title = video_title;
        // The content argument becomes the description. Note that startUpload's signature has no
        // content parameter, so this value comes from whoever calls prepareUpload.
        mCurrentUploadParams.description = content;
        mCurrentUploadParams.coverPath = coverPath;
        // 任务更新参数设置
        uploadTask.setUploadParams(mCurrentUploadParams);
        // The listener is attached after the params. filepath, itemType, durationMs and fileSize
        // travel with the callback, not inside the upload params.
        uploadTask.setUploadListener(new VideoTrimCallback(this, filepath,  itemType, durationMs, fileSize));
    }


    /*************************************
     *    点播上传
     *
     *
     * *********************************/
    final void pushShortVideo(VideoUploadConstants.UploadError response, String video_title, int itemType, long durationMs, long fileSize) {
        // Worked body: itemType 2, durationMs 15000 and fileSize 2048 give item_type 2, duration
        // 15000 and size 2048. file_id, video_url and cover_url are taken from the result's
        // fileId, playUrl and coverUrl.
        JsonObject bean = new JsonObject();

        bean.addProperty("item_type", itemType);
        bean.addProperty("file_id", response.fileId);
        bean.addProperty("video_url", response.playUrl);
        bean.addProperty("cover_url", response.coverUrl);
        bean.addProperty("title", video_title);
        bean.addProperty("duration", durationMs);
        bean.addProperty("size", fileSize);
        // The body is built before this check, but when mModel is null nothing is posted and no
        // subscriber is created, so the view receives no callback.
        if (mModel == null)
            return;

        // The post result goes to VideoShareSubscriber on the main thread and is dropped if the
        // view's lifecycle has ended.
        mModel.onPushShortVideo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new VideoShareSubscriber(this, errorHandler));
    }

}
