/*
 * Presenter for the long video detail screen. It sends praise, play-record, collect,
 * cancel-collect and comment requests for one video. Each request runs on the io scheduler, is
 * observed on the main thread and is bound to the view's lifecycle. Each is passed to its own
 * subscriber through safeSubscribe, which wraps the observer so exceptions thrown from its
 * callbacks are caught and routed to error handling. Only collect and cancelCollect show the
 * loading indicator first.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LongVideoDetailPresenter extends BasePresenter<VideoInteractionContract.VideoInteractionModel, VideoInteractionContract.VideoInteractionView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LongVideoDetailPresenter(VideoInteractionContract.VideoInteractionModel model, VideoInteractionContract.VideoInteractionView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; later requests would pass a null error handler to their
        // subscribers.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void togglePraise(String mVideoId, boolean isPraise, String type, String typeName) {
        (isPraise ? mModel.onUnPraise(mVideoId) : mModel.onPraise(mVideoId, type, typeName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new LongVideoDetailSubscriber(LongVideoDetailPresenter.this, errorHandler));
    }

    public void recordVideo(String mVideoId, String url, String title) {
        // No loading indicator is shown for recording a play; the reply goes to
        // LongVideoDetailSubscriber3.
        mModel.onVideo(mVideoId, url, title).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new LongVideoDetailSubscriber3(LongVideoDetailPresenter.this, errorHandler));
    }

    public void collect(String mVideoId, String folderId, String catId) {
        // Loading is shown before the request; LongVideoDetailUpdateSubscriber receives the reply.
        mRootView.showLoading();
        mModel.onCollect(mVideoId, folderId, catId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new LongVideoDetailUpdateSubscriber(LongVideoDetailPresenter.this, errorHandler));
    }

    public void cancelCollect(String mVideoId) {
        mRootView.showLoading();
        // Cancelling needs only the video id; no folder or category is sent.
        mModel.onCancelCollect(mVideoId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new LongVideoDetailSubscriber2(LongVideoDetailPresenter.this, errorHandler));
    }

    public void addComment(String mVideoId, int replyId, String toUserId, String toUserName, String text, String content, String typeName) {
        // All seven arguments pass to the model in order; replyId is an int while toUserId is a
        // string.
        mModel.addComment(mVideoId, replyId, toUserId, toUserName, text, content, typeName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new LongVideoCommentSubscriber(LongVideoDetailPresenter.this, errorHandler));
    }
}
