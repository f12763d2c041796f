/*
 * Presenter for a guide flow that issues three requests through the GuideContract model: an age
 * request, a tab request and a post of the user's choices. Each request subscribes on the IO
 * scheduler, delivers on the Android main thread, and is tied to the view's lifecycle through
 * RxLifecycleUtils. Each result goes to its own subscriber class, which receives this presenter
 * and the injected error handler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.GuideContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class Guide2Presenter extends BasePresenter<GuideContract.Model, GuideContract.View2> {

    /**
     * Injected after the constructor returns, so these four fields are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public Guide2Presenter(GuideContract.Model model, GuideContract.View2 view) {
        super(model, view);
    }

    /**
     * super.onDestroy runs first, then the four injected references are cleared so the presenter
     * no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The chain order matters: subscribeOn moves the model call to IO, and observeOn switches
     * delivery to the main thread before the subscriber touches the view.
     */
    public void requestAge() {
        mModel.onRequestAge().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Guide2AgeSubscriber(this, errorHandler));
    }

    public void requestTab() {
        mModel.onRequestTab().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Guide2TabSubscriber(this, errorHandler));
    }

    /**
     * The three strings are passed unchanged to onPostGuide; Guide2Subscriber handles the reply.
     */
    public void postGuide(String age, String sex, String labels) {
        mModel.onPostGuide(age, sex, labels).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Guide2Subscriber(this, errorHandler));
    }

}
