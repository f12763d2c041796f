/*
 * Publishes an edited video in three steps. First, requestVideoEdit asks the model for request
 * data and hands all upload details to RecordSmallVideoUploadSubscriber. Next, uploadVideo starts
 * the UploadTask and attaches an UploadProgressListener. Finally, pushVideo posts the uploaded
 * file's id, play URL, cover URL, title and duration to the long or short video endpoint. The
 * subscriber and listener each receive this presenter together with the title, type and duration,
 * so the package-private steps can be reached from them.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.VideoPushContract;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.video.upload.VideoUploadConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RecordSmallVideoEditPresenter extends BasePresenter<VideoPushContract.Model, VideoPushContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RecordSmallVideoEditPresenter(VideoPushContract.Model model, VideoPushContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, and then the four injected references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * @param type 3 为长视频，其余为短视频
     */
    public void requestVideoEdit(final UploadTask task, final String filePath, final String title, final String cover, final int type, final long du) {
        // The model request runs on the io scheduler and delivers on the main thread.
        // bindToLifecycle ends the stream with the view's lifecycle. safeSubscribe wraps the
        // subscriber so the Observable contract holds even if its callbacks throw.
        mModel.onRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new RecordSmallVideoUploadSubscriber(this, errorHandler, task, filePath, title, cover, type, du));
    }

    final void pushVideo(final VideoUploadConstants.UploadError uid, final String title, final int type, final long du) {
        // The JSON body is built from the upload result uid plus the caller's values. For example,
        // type 3 with du 120 sends item_type 3 and duration 120, and goes to onPushLongVideo.
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.addProperty("item_type", type);
        data.addProperty("file_id", uid.fileId);
        data.addProperty("video_url", uid.playUrl);
        data.addProperty("cover_url", uid.coverUrl);
        data.addProperty("title", title);
        data.addProperty("duration", du);
        // type 3 is a long video, anything else a short one
        (type == 3 ? mModel.onPushLongVideo(data) : mModel.onPushShortVideo(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ShareUrlSubscriber3(this, errorHandler, uid));
    }

    final void uploadVideo(UploadTask task, String signature, String videoPath, String coverPath, String title, int uploadType, long du) {
        // params carries signature, videoPath and coverPath to the uploader. The caller's title,
        // uploadType and du are not sent there; the listener keeps them for the later push.
        VideoUploadConstants.UploadParams params = new VideoUploadConstants.UploadParams();
        params.title = signature;
        params.description = videoPath;
        params.coverPath = coverPath;
        task.upload(params);
        task.setUploadListener(new UploadProgressListener(this, title, uploadType, du));
    }
}
