/*
 * Loads a home-screen sub-list and performs follow, unfollow and praise actions for its items
 * through HomeListModel. Each request runs on the IO scheduler, delivers on the main thread and is
 * bound to the view's lifecycle. A dedicated subscriber then updates the view. The injected fields
 * are filled after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.HomeListContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeSubsetListPresenter extends BasePresenter<HomeListContract.HomeListModel, HomeListContract.HomeListView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HomeSubsetListPresenter(HomeListContract.HomeListModel model, HomeListContract.HomeListView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    //首页子列表
    public void loadHomeList(int type, int subType, int size, int current, long startTime, long endTime, int version, boolean isSelect) {

        // All seven query values go to the model unchanged; isSelect is used only locally, by
        // doFinally and the subscriber.
        mModel.getHomeList(type, subType, size, current, startTime, endTime, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs once the stream completes, fails or is disposed, so the view
                    // is updated on every outcome: isSelect true calls setLoadMore(true), false
                    // calls setRefreshing(true).
                    if (isSelect) {
                        mRootView.setLoadMore(true);
                    } else {
                        mRootView.setRefreshing(true);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeSubsetListSubscriber(this, rxErrorHandler, isSelect));
    }


    /**
     * 关注
     */
    public void follow(String attentionUserId, HomeBean homeBean) {
        // The loading indicator is shown before the request starts, and homeBean goes to
        // FollowToggleSubscriber with the response.
        mRootView.showLoading();
        mModel.follow(attentionUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FollowToggleSubscriber(this, rxErrorHandler, homeBean));
    }

    //取消关注
    public void cancelFollow(String attentionUserId, HomeBean bean) {
        // Mirrors follow but sends the cancel request and uses HomeFollowSubscriber.
        mRootView.showLoading();
        mModel.cancelFollow(attentionUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new HomeFollowSubscriber(this, rxErrorHandler, bean));
    }

    //点赞,取消点赞
    public void togglePraise(String subId, boolean isPraise) {
        Observable<BaseBean<com.google.gson.JsonObject>> observable;
        // isPraise describes the current state: true sends the un-praise request, false the praise
        // request.
        if (isPraise) {
            observable = mModel.onUnPraise(subId);
        } else {
            observable = mModel.onPraise(subId);
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new HomeSubsetSubscriber(this, rxErrorHandler));
    }


}
