/*
 * Activity-scoped presenter for a user's profile page. requestProfile asks the model for one
 * profile and passes the response to PersonalHomeSubscriber on the main thread, tied to the view's
 * lifecycle. onDestroy clears the injected helpers after the base teardown, so requests must not
 * be issued afterwards because the subscriber is built with errorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.UserContract;
import com.evtezo.djm.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PersonalHomePagePresenter extends BasePresenter<UserContract.Model, UserContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public PersonalHomePagePresenter(UserContract.Model model, UserContract.View2 rootView) {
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

    public void requestProfile(final String uid) {
        new JsonObject();
        // Any uid that StringUtils.isBlank reports as blank is replaced by an empty string before
        // the request is built, so the model receives either the given uid or an empty one.
        String toUid = StringUtils.isBlank(uid)?"":uid;
        mModel.request(toUid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PersonalHomeSubscriber(this, errorHandler));
    }

}
