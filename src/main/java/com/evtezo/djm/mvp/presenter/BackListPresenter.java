/*
 * Loads a list for a given category and hands the result, together with that category, to
 * BackListSubscriber. The call runs on io, is observed on the main thread and is tied to the
 * view's lifecycle; onDestroy releases the injected references.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.BackListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BackListPresenter extends BasePresenter<BackListContract.Model, BackListContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Inject
    public BackListPresenter(BackListContract.Model model, BackListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * safeSubscribe wraps the subscriber so that exceptions thrown from its callbacks are routed
     * to the error path. The category is passed along so the response can be matched to the
     * request.
     */
    public void loadBackList(int category) {
        mModel.onBackList(category).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new BackListSubscriber(BackListPresenter.this, errorHandler, category));
    }
}
