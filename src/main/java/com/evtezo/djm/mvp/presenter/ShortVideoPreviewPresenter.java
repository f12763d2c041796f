/*
 * Loads three kinds of video list: a home list, a user's list, and a post list by tag id. All
 * three use the same pipeline: subscribe on io, observe on the main thread, call
 * setRefreshing(true) on the view in doFinally, bind to the view lifecycle, and deliver to a
 * subscriber built for that list. Each subscriber receives this presenter and its errorHandler.
 * onDestroy clears the injected fields after the base teardown.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.HomeListContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShortVideoPreviewPresenter extends BasePresenter<HomeListContract2.Model, HomeListContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShortVideoPreviewPresenter(HomeListContract2.Model model, HomeListContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any load method would build its subscriber with a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void loadHomeList(int type, int pageNumber, int pageSize, long time) {
        // A fixed 0 is sent as the second model argument, between type and pageNumber, and time
        // goes last. doFinally runs after the subscriber has received completion or error, or when
        // the stream is disposed, so setRefreshing(true) is called however the request ends.
        mModel.onRequestHomeList(type, 0, pageNumber, pageSize, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.setRefreshing(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ShortVideoListSubscriber(this, errorHandler));
    }


    /**
     * 获取用户短视频
     */
    public void loadUserHomeList(String sortType, String type, int pageNumber, int pageSize) {
        // Same pipeline as loadHomeList, but sortType and type are Strings here and no time value
        // is sent. UserHomeListSubscriber handles the result.
        mModel.onRequestUserHomeList(sortType, type, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.setRefreshing(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserHomeListSubscriber(this, errorHandler));
    }

    /**
     * 获取短视频
     */
    public void loadPostList(String does, String tagId, int pageNumber, int pageSize) {
        // Same pipeline again, keyed by the does string and tagId. PostListSubscriber receives the
        // result.
        mModel.onRequestPostList(does, tagId, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.setRefreshing(true))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PostListSubscriber(this, errorHandler));
    }
}
