/*
 * Presents the user's personal lists in a fragment: collections, comments, history, praises and
 * theatre history are fetched page by page, and entries can be deleted or whole lists cleared.
 * Every request runs on the io scheduler, delivers on the main thread and is bound to the view's
 * lifecycle. Each request has its own subscriber, which receives flags such as isLoadMore or
 * deleteMode. The delete and clear calls show loading when subscribed and hide it on every
 * outcome, while list loads do not touch the loading indicator.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.MyListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MyCollectPresenter extends BasePresenter<MyListContract.MyListModel, MyListContract.MyListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MyCollectPresenter(MyListContract.MyListModel model, MyListContract.MyListView rootView) {
        super(model, rootView);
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
     * Only this list load has a doFinally step. It runs on the main thread when the stream ends,
     * errors or is disposed, and acts only for a first-page load (isLoadMore false).
     */
    public void loadCollectList(String userId, int page, int pageSize, boolean isLoadMore) {
        mModel.getCollectList(userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (!isLoadMore) {
                        mRootView.setRefreshing(true);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCollectSubscriber(this, errorHandler, isLoadMore));
    }

    /**
     * page and pageSize go straight to the model; isLoadMore is passed only to the subscriber.
     */
    public void loadMyCommentList(String userId, int page, int pageSize, boolean isLoadMore) {
        mModel.getMyCommentList(userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CollectListSubscriber(this, errorHandler, isLoadMore));
    }
    public void loadMyHistoryList(String userId, int page, int pageSize, boolean isLoadMore) {
        mModel.getMyHistoryList(userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCollectListSubscriber(this, errorHandler, isLoadMore));
    }
    public void loadMyPraiseList(String userId, int page, int pageSize, boolean isLoadMore) {
        mModel.getMyPraiseList(userId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCollectSubscriber2(this, errorHandler, isLoadMore));
    }

    /**
     * doOnSubscribe sits below subscribeOn, so showLoading runs on the subscribing thread before
     * work moves to io. doFinally sits below observeOn, so hideLoading runs on the main thread
     * after success, error or lifecycle disposal.
     */
    public void deleteMyList(int deleteMode, String ids, String content_type) {

        mModel.deleteMyList(deleteMode, ids, content_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCollectDeleteSubscriber(this, errorHandler));
    }

    /**
     * Unlike deleteMyList this takes no content type, and deleteMode is also handed to
     * MyCollectSubscriber3 so the reply handler knows which mode was used.
     */
    public void deleteMyTheatreList(int deleteMode, String ids) {
        mModel.deleteMyTheatreList(deleteMode, ids)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCollectSubscriber3(this, errorHandler, deleteMode));
    }

    /**
     * Same loading handling as deleteMyList; no ids are sent, only deleteMode and content_type.
     */
    public void clearMyList(int deleteMode, String content_type) {
        mModel.clearMyList(deleteMode, content_type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCollectClearSubscriber(this, errorHandler));
    }

    /**
     * Unlike the other list loads this sends no userId, only page and pageSize.
     */
    public void loadMyTheaterHistoryList(int page, int pageSize, boolean isLoadMore) {
        mModel.getMyTheaterHistoryList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyCollectListSubscriber2(this, errorHandler, isLoadMore));
    }
}
