/*
 * Fragment-scoped presenter that forwards LoginContract2 model requests to the view through
 * dedicated subscribers. Each request method builds the same chain: the model observable runs on
 * the io scheduler and delivers on the main thread. It is then bound to the view's lifecycle and
 * subscribed with a subscriber built from this presenter and the injected errorHandler. onDestroy
 * clears the injected fields, so request methods belong before destruction.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.LoginContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class UserPresenter extends BasePresenter<LoginContract2.Model, LoginContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public UserPresenter(LoginContract2.Model model, LoginContract2.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown. Any subscriber built after
        // this point would receive a null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void refreshView() {
// Updates the view directly without a network request.
mRootView.onNoticeLoaded();
    }
public void requestData() {
    // bindToLifecycle disposes the subscription when the view's lifecycle ends, so a late reply
    // does not reach a destroyed view.
    mModel.request().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new UserInfoSubscriber(this, errorHandler));
}
    public void loginWithWe(String userName, String pwd) {
        // The model receives the arguments in swapped order: pwd first, then userName.
        mModel.onThreeWeLogin(pwd, userName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserTokenSubscriber(this, errorHandler));
    }
    /**
     * 绑定cid
     */
    public void bindCid(String cid) {
        // The reply goes to UserEmptySubscriber; only the cid is sent.
        mModel.onBindCid(cid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserEmptySubscriber(this, errorHandler));

    }
    public void loginWithQQ(String userName, String pwd) {
        // As with the other third-party login, pwd is passed before userName.
        mModel.onThreeQQLogin(pwd, userName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TokenSubscriber2(this, errorHandler));
    }
    public void sendNotice(String content, String title) {
        // content and title keep the caller's order here, unlike the login calls.
        mModel.Notice(content, title).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RedNoticeSubscriber2(this, errorHandler));
    }
}
