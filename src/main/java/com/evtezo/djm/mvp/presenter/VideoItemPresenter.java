/*
 * Fragment-scoped presenter that loads pages of the home video list. loadHomeVideoList runs the
 * model request on the io scheduler and observes on the main thread. It resets the view's loading
 * indicator once the stream ends, binds to the view's lifecycle, and hands results to
 * VideoListSubscriber together with the direction flag. onDestroy nulls the injected fields, so no
 * load should start after teardown.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.HomeVideoListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Video 列表
 */
@FragmentScope
public class VideoItemPresenter extends BasePresenter<HomeVideoListContract.HomeVideoListModel, HomeVideoListContract.HomeVideoListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoItemPresenter(HomeVideoListContract.HomeVideoListModel model, HomeVideoListContract.HomeVideoListView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取首页Video列表
     */
    public void loadHomeVideoList(String type, int pageNum, int pageSize, boolean movingDown) {
        // type, pageNum and pageSize are forwarded unchanged. The movingDown flag is used twice:
        // in the doFinally step and by the subscriber.
        mModel.getHomeVideoList(type, pageNum, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, after an error, or on disposal. A load-more
                    // (movingDown true) calls setLoadMore(true); any other load calls
                    // setRefreshing(true).
                    if (movingDown) {
                        mRootView.setLoadMore(true);
                    } else {
                        mRootView.setRefreshing(true);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoListSubscriber(this, errorHandler, movingDown));
    }

}
