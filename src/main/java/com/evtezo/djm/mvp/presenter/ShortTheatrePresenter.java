/*
 * Loads data for a theatre screen keyed by a theatre id. One request updates the play record and
 * another fetches the detail list, and each has its own subscriber. Both run on the io scheduler,
 * are observed on the Android main thread, and are bound to the view's lifecycle. Injected fields
 * are set after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.TheatreContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ShortTheatrePresenter extends BasePresenter<TheatreContract.Model, TheatreContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ShortTheatrePresenter(TheatreContract.Model model, TheatreContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a request made later would pass a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void initData() {

    }

    public void clearData() {

    }

    public void updateTheatrePlay(int theatreId) {
        // The reply goes to ShortTheatreSubscriber2; this call and loadTheatreDetailList are
        // independent and can run in either order.
        mModel.getTheatreUpdatePlay(theatreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ShortTheatreSubscriber2(this, errorHandler));
    }

    public void loadTheatreDetailList(int theatreId) {
        // The same theatreId is used for the detail list, and ShortTheatreSubscriber handles the
        // reply.
        mModel.getTheatreDetailList(theatreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ShortTheatreSubscriber(this, errorHandler));
    }
}
