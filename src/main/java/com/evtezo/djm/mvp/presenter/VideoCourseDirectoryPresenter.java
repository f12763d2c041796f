/*
 * Fragment-scoped presenter that loads a course directory for VideoDirectoryView.
 * loadDirectoryList sends the video code to the model, runs the request on the io scheduler and
 * delivers on the main thread. The subscription is bound to the view's lifecycle, and the reply is
 * handled by VideoCourseDirectorySubscriber. onDestroy clears the injected fields afterwards.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.VideoDirectoryContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程目录
 */
@FragmentScope
public class VideoCourseDirectoryPresenter extends BasePresenter<VideoDirectoryContract.VideoDirectoryModel, VideoDirectoryContract.VideoDirectoryView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoCourseDirectoryPresenter(VideoDirectoryContract.VideoDirectoryModel model, VideoDirectoryContract.VideoDirectoryView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, loadDirectoryList must not be called, since the subscriber would
        // get a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 课程目录列表
     */
    public void loadDirectoryList(String videoCode) {
        // Only the video code is sent. Parsing the reply and updating the view are left entirely
        // to the subscriber.
        mModel.onDirectoryList(videoCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoCourseDirectorySubscriber(this, errorHandler));
    }
}
