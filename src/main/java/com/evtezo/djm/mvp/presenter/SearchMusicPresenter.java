/*
 * Runs music searches for the search screen. The model's request is subscribed on the io scheduler
 * and observed on the Android main thread, and it is bound to the view's lifecycle before
 * SearchMusicSubscriber handles each response. Injected fields are filled after construction and
 * cleared in onDestroy after the base class has shut down.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.MusicSearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchMusicPresenter extends BasePresenter<MusicSearchContract.Model, MusicSearchContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SearchMusicPresenter(MusicSearchContract.Model model, MusicSearchContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; a search started after this would give the subscriber a
        // null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void searchMusic(String keyword, int page) {
        // The page size is always 10, and the page number goes to the model as given.
        mModel.onSearchMusicListView(keyword, page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SearchMusicSubscriber(this, errorHandler));
    }
}
