/*
 * Activity-scoped presenter that keeps the follow/fans model and view plus four injected framework
 * objects. It starts no requests, and its only work is releasing those objects when destroyed.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.evtezo.djm.mvp.contract.ReservedContract2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FollowFansActivityPresenter extends BasePresenter<ReservedContract2.Model, ReservedContract2.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FollowFansActivityPresenter(ReservedContract2.Model model, ReservedContract2.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then the injected references are cleared so they
        // are not held after the screen ends.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
