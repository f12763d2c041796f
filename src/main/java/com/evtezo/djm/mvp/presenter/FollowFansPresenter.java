/*
 * Loads one page of a user's follow list or fans list for a fragment, and the type argument picks
 * which model call builds the request. The request runs on the io scheduler, is delivered on the
 * main thread, is bound to the view's lifecycle and ends in FollowFansSubscriber along with the
 * requested page number. It is subscribed with safeSubscribe, which in RxJava wraps the subscriber
 * so that its callbacks keep to the Observable protocol.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.FollowListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class FollowFansPresenter extends BasePresenter<FollowListContract.Model, FollowListContract.View2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public FollowFansPresenter(FollowListContract.Model model, FollowListContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // Injected fields are released only after the base class has finished its own teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    // type 0 loads the follow list, any other value the fans list
    public void loadFollowOrFans(int type, int page, String userId) {
        (type == 0 ? mModel.onFollowlist(page, userId) : mModel.onFansList(page, userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new FollowFansSubscriber( this,errorHandler, page));
    }



}
