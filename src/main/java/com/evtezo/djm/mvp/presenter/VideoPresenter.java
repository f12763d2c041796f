/*
 * Loads theatre lists from the TheatreContract2 model for its view. Each load runs the model call
 * on the io scheduler and delivers the result on the Android main thread. It also binds the stream
 * to the root view's lifecycle, so the subscription ends together with the view. Results go to
 * TheatreListSubscriber or TheatreListSubscriber2, each of which is given this presenter and the
 * injected errorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.TheatreContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoPresenter extends BasePresenter<TheatreContract2.Model, TheatreContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoPresenter(TheatreContract2.Model model, TheatreContract2.View2 rootView) {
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

    public void loadTheatreList(int page) {
        // The page number is passed to the model unchanged.
        mModel.getHomeTheatreList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new TheatreListSubscriber(this, errorHandler));

    }

    public void loadHotTheatreList() {
        // Uses a separate subscriber, TheatreListSubscriber2, for the hot list, and takes no page
        // argument.
        mModel.getHomeTheatreHotList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new TheatreListSubscriber2(this,errorHandler));

    }
}
