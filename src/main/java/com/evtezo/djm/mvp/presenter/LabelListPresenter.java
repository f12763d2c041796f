/*
 * Loads a page of labels for a keyword. The model's request runs on the io scheduler and its
 * results come back on the main thread. The subscription is tied to the view's lifecycle, and
 * LabelListSubscriber turns the reply into view calls.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.LabListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LabelListPresenter extends BasePresenter<LabListContract.LabListModel, LabListContract.LabListView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LabelListPresenter(LabListContract.LabListModel model, LabListContract.LabListView rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs first; then the injected references are dropped, so this presenter no
     * longer holds the Application or the managers after the screen ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadLabList(String keyword, int page ,int page_size, boolean loadMore) {
        mModel.getLabList(keyword, page, page_size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (loadMore) {
                        mRootView.setLoadMore(true);
                    } else {
                        mRootView.setRefreshing(true);
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LabelListSubscriber(this,errorHandler ,loadMore));
    }
}
