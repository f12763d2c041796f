/*
 * Runs three password flows against the model: requesting a verification code, resetting a
 * forgotten password with that code, and changing the password of the signed-in user. Each request
 * shows loading, runs on the io scheduler, delivers on the Android main thread and is bound to the
 * view's lifecycle. It is then handed to its own subscriber together with this presenter and
 * errorHandler. The four injected fields are set after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PasswordContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class FindPWDPresenter extends BasePresenter<PasswordContract2.Model, PasswordContract2.View2> {

    /**
     * This field is injected after the constructor runs, so it is still null inside the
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
    public FindPWDPresenter(PasswordContract2.Model model, PasswordContract2.View2 view) {
        super(model, view);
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
     * isResend is not sent to the model, and only travels to FindPwdFlagSubscriber with the
     * result.
     */
    public void requestVerificationCode(boolean isResend, String phone) {
        mRootView.showLoading();
        mModel.requestCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FindPwdFlagSubscriber(this,errorHandler,isResend));
}

    /**
     * Both password entries are sent to the model as given, and this method does not compare them.
     */
    public void resetPassword(String phone, String code, String pwd, String pwd2) {
        mRootView.showLoading();
        mModel.findPwd(phone, code, pwd, pwd2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FindPwdSubscriber(this,errorHandler));

    }

    public void changePassword(String oldPwd, String pwd) {
        mRootView.showLoading();
        mModel.changePwd(oldPwd, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FindPwdTokenSubscriber(this,errorHandler));
}


    }
