/*
 * A presenter that loads the praise list for one feed item and hands each result to
 * DetailPraiseSubscriber. It keeps the four injected helpers as package fields so that subscriber
 * can reach them through the presenter, and onDestroy sets them to null after the base class has
 * released.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PraiseContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class DetailPraisePresenter extends BasePresenter<PraiseContract.Model, PraiseContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DetailPraisePresenter(PraiseContract.Model model, PraiseContract.View2 rootView) {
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

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread, and
     * bindToLifecycle ends it with the view. doFinally runs on completion, on error or on
     * disposal. For a first load, where isLoadMore is false, it calls setRefreshing(true). feedId,
     * size, page and isSort go to the model unchanged, and isLoadMore also goes to the subscriber.
     */
    public void loadPraiseList(String feedId, int size, int page, boolean isLoadMore, boolean isSort) {
        mModel.getPraiseList(feedId, size, page, isSort)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (!isLoadMore) mRootView.setRefreshing(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DetailPraiseSubscriber(this, rxErrorHandler, isLoadMore));
    }

}
