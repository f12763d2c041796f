/*
 * Sends the personal certification form to the model and lets AuthPersonalSubscriber handle the
 * reply. The call runs on io, is observed on the main thread and is tied to the view's lifecycle,
 * so the reply is dropped after the screen ends; onDestroy clears the injected references.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.CommitContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuthPersonalPresenter extends BasePresenter<CommitContract.Model, CommitContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;


    @Inject
    public AuthPersonalPresenter(CommitContract.Model model, CommitContract.View2 rootView) {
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
     * The workImg string is passed through unchanged, so any upload of that image must already
     * have happened; the five arguments go to onCommit in order.
     */
    public void commitPersonalAuth(String name, String idCard, String cardNum, String areaName,String workImg) {
        mModel.onCommit(name, idCard, cardNum, areaName,workImg).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AuthPersonalSubscriber(AuthPersonalPresenter.this, errorHandler));
    }
}
