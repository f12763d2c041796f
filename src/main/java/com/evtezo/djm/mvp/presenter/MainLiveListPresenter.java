/*
 * Presenter for a live list screen with tags. loadTags fetches the tag list, and loadList fetches
 * one page of entries for a category. Each runs on the io scheduler with results on the main
 * thread, bound to the view's lifecycle. The caller supplies the page number; this presenter keeps
 * no paging state.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.HomeTagContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MainLiveListPresenter extends BasePresenter<HomeTagContract.HomeTagModel, HomeTagContract.HomeTagView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public MainLiveListPresenter(HomeTagContract.HomeTagModel model, HomeTagContract.HomeTagView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so subscribers created later receive a null error
        // handler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadTags() {
        // The tag reply goes to MainLiveListSubscriber, separate from the list reply handler.
        mModel.getTags().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MainLiveListSubscriber(MainLiveListPresenter.this, errorHandler));
    }

    public void loadList(String mCategoryId, int mCurrentPage) {
        // The third argument is fixed at 10 for every page; the caller passes mCurrentPage and
        // tracks it between calls.
        mModel.getList(mCategoryId, mCurrentPage, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MainLiveListSubscriber2(MainLiveListPresenter.this, errorHandler));
    }

}
