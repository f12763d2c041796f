/*
 * Publishes a trimmed long video in three steps. startUpload requests from the model and hands the
 * upload details, including buyPrice and lookPrice, to VideoUploadSubscriber. prepareUpload sets
 * title, description and cover on an UploadTask and attaches a VideoUploadCallback that carries
 * the remaining values. pushLongVideo builds a JSON body from the upload result and posts it to
 * the model, and ShareUrlSubscriber2 handles the reply. Item type 3 adds two extra body fields
 * from the two price strings.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.video.upload.VideoUploadConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TXUGCVideoTrimPresenter extends BasePresenter<PushLongVideoContract.Model, PushLongVideoContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public TXUGCVideoTrimPresenter(PushLongVideoContract.Model model, PushLongVideoContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; subscribers created after this point would get a null
        // errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Nothing is uploaded here. The model reply and all nine arguments, including the two price
     * strings, go unchanged to VideoUploadSubscriber.
     */
    public void startUpload(final UploadTask uploadTask, final String video_title, final String filepath, final String coverPath, final int itemType, final long durationMs, final long fileSize, String buyPrice, String lookPrice) {
        mModel.onRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new VideoUploadSubscriber(this, errorHandler, uploadTask, video_title, filepath, coverPath, itemType, durationMs, fileSize,buyPrice,lookPrice));
    }

    /**
     * 准备上传
     */
    final void prepareUpload(UploadTask uploadTask, String video_title, String content, String coverPath, final String filepath, final int itemType, final long durationMs, final long fileSize,String buyPrice,String lookPrice) {
        // A new params object per call replaces whatever the task held before.
        VideoUploadConstants.UploadParams mCurrentUploadParams = new VideoUploadConstants.UploadParams();

        mCurrentUploadParams.title = video_title;
        // The content argument becomes the description; startUpload has no content parameter, so
        // the caller of prepareUpload supplies it.
        mCurrentUploadParams.description = content;
        mCurrentUploadParams.coverPath = coverPath;
        // 任务更新参数设置
        uploadTask.setUploadParams(mCurrentUploadParams);
        // Attached after the params. The price strings travel with the callback so they can reach
        // pushLongVideo later, together with file path, type, duration and size.
        uploadTask.setUploadListener(new VideoUploadCallback(this, filepath, itemType, durationMs, fileSize,buyPrice,lookPrice));
    }


    /*************************************
     *    点播上传
     *
     *
     * *********************************/
    final void pushLongVideo(VideoUploadConstants.UploadError response, String video_title, int itemType, long durationMs, long fileSize,String buyPrice,String lookPrice) {
        // Base body example: itemType 1, durationMs 60000 and fileSize 4096 give item_type 1,
        // duration 60000 and size 4096. The file id, play URL and cover URL come from the upload
        // result.
        JsonObject bean = new JsonObject();

        bean.addProperty("item_type", itemType);
        bean.addProperty("file_id", response.fileId);
        bean.addProperty("video_url", response.playUrl);
        bean.addProperty("cover_url", response.coverUrl);
        bean.addProperty("title", video_title);
        bean.addProperty("duration", durationMs);
        bean.addProperty("size", fileSize);
        // Only item type 3 adds these fields. For example, itemType 3 with buyPrice "a" and
        // lookPrice "b" also sends video_tag "a" and describe "b". For any other type both strings
        // are left out of the body.
        if (itemType==3){
            bean.addProperty("video_tag",buyPrice);
            bean.addProperty("describe",lookPrice);
        }
        // The body is already built, but nothing is sent when mModel is null; the method returns
        // without a subscriber, so the view gets no reply.
        if (mModel == null)
            return;

        // The post result reaches ShareUrlSubscriber2 on the main thread and is dropped once the
        // view's lifecycle ends.
        mModel.onPushLongVideo(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ShareUrlSubscriber2(this, errorHandler));
    }

}
