/*
 * Loads pages of transaction records for a fragment's view, picking the model call by record type.
 * Each reply goes to a TransactionRecordSubscriber together with the loadMore flag. The request
 * runs on an IO thread, is observed on the main thread and is bound to the view's lifecycle.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.TranRecordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class TransactionRecordPresenter extends BasePresenter<TranRecordContract.Model, TranRecordContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public TransactionRecordPresenter(TranRecordContract.Model model, TranRecordContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then the injected references are dropped. Calling
        // loadRecords after this would pass a null errorHandler to the subscriber.
        errorHandler = null;
        mAppManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * brandType and pageSize pass through to whichever call is chosen, and for types 5 and 6 the
     * type itself is not sent. For example, type 3 calls getRecord(3, brandType, pageSize).
     * loadMore reaches only the subscriber, never the model.
     */
    public void loadRecords(int type, int brandType, int pageSize, final boolean loadMore) {
        // type 5 and 6 have their own endpoints, every other type goes through getRecord
        (type == 5 ? mModel.getRedRecord(brandType, pageSize)
                : type == 6 ? mModel.getRedWithRecord(brandType, pageSize)
                : mModel.getRecord(type, brandType, pageSize))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TransactionRecordSubscriber(this, errorHandler, loadMore));
    }
}
