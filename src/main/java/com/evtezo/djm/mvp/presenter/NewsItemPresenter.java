/*
 * Fragment-scoped presenter for a home feed. It loads pages of feed items and banners, follows or
 * unfollows a user, and toggles a praise. Each request goes through the model on an IO thread and
 * hands its result on the main thread to a subscriber made for that call. Every chain is bound to
 * the view's lifecycle, so a request still running when the view goes away is disposed.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.HomeFeedContract;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class NewsItemPresenter extends BasePresenter<HomeFeedContract.HomeFeedModel, HomeFeedContract.HomeFeedView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public NewsItemPresenter(HomeFeedContract.HomeFeedModel model, HomeFeedContract.HomeFeedView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadHomeList(int channelId, int pageNum, int pageSize, long sinceId, long maxId, int sortType,
                             boolean isRefresh) {
        // The second argument to getHomeList is fixed at 0; sinceId and maxId are passed through
        // unchanged.
        mModel.getHomeList(channelId, 0, pageNum, pageSize, sinceId, maxId, sortType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (isRefresh) {
                        mRootView.setLoadMore(true);
                    } else {
                        mRootView.setRefreshing(true);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewsListSubscriber(this, mErrorHandler, isRefresh));
    }

    public void followUser(String uid, HomeBean item) {
        // The loading state is shown before the request is sent, and the subscriber is handed the
        // same item; follow and cancel use different subscriber classes.
        mRootView.showLoading();
        mModel.follow(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewsItemFollowSubscriber(this, mErrorHandler, item));
    }

    public void cancelFollowUser(String uid, HomeBean item) {
        mRootView.showLoading();
        mModel.cancelFollow(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewsItemToggleSubscriber(this, mErrorHandler, item));
    }

    public void togglePraise(String puid, boolean isPraised) {
        (isPraised ? mModel.onUnPraise(puid) : mModel.onPraise(puid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new NewsItemSubscriber(this, mErrorHandler));
    }

    public void loadBannerList(String channelId) {
        // channelId is a String here, while loadHomeList takes an int.
        mModel.getBannerList(channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NewsBannerSubscriber(this, mErrorHandler));
    }
}
