/*
 * Presents the music library in a fragment: loadTypeList fetches the type list and loadMusicList
 * fetches the music for one type, and each reply goes to its own subscriber on the main thread.
 * Both requests run on the io scheduler and are bound to the view's lifecycle. onDestroy nulls the
 * injected fields, which the subscribers read through this presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.MusicLibContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MusicLibPresenter extends BasePresenter<MusicLibContract.MusicLibModel2, MusicLibContract.MusicLibView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MusicLibPresenter(MusicLibContract.MusicLibModel2 model, MusicLibContract.MusicLibView rootView) {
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
     * type and clearMode are forwarded unchanged with a fixed third argument of 10;
     * MusicLibSubscriber, not this method, turns the reply's list field into view items.
     */
    public void loadMusicList(String type, int clearMode) {
        mModel.onMusicListView(type, clearMode, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MusicLibSubscriber(this, errorHandler));
    }

    public void loadTypeList() {
        mModel.getTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MusicLibSubscriber2(this, errorHandler));
    }

}
