/*
 * Drives the screens that check, set, reset and change a withdrawal password and request a
 * verification code. Each of the five actions first calls showLoading, then runs one model request
 * on the io scheduler, observes it on the Android main thread, and binds it to the view's
 * lifecycle. Each action has its own subscriber, which receives the response and the presenter.
 * Injected fields are filled after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PasswordContract;
import com.evtezo.djm.util.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SetWithdrawalPwdPresenter extends BasePresenter<PasswordContract.Model, PasswordContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public SetWithdrawalPwdPresenter(PasswordContract.Model model, PasswordContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base teardown; any action started later would give its subscriber a
        // null errorHandler.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void checkWithdrawalPwd(String pwd) {
        mRootView.showLoading();
        // The entered password is passed through StringUtils.md5, and only that result is sent to
        // checkPwd.
        String encryptedPassword = StringUtils.md5(pwd);
        mModel.checkPwd(encryptedPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SetWithdrawalPwdSubscriber(this, errorHandler));
    }

    public void resetWithdrawalPwd(String pwd, String code, String confirmPwd) {
        mRootView.showLoading();
        // pwd, code and confirmPwd reach findPwd as given, with no md5 step, unlike the check and
        // change actions.
        mModel.findPwd(pwd, code, confirmPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SetWithdrawalPwdSimpleSubscriber(this, errorHandler));
    }

    public void setWithdrawalPwd(String pwd, String confirmPwd) {
        mRootView.showLoading();
        // Both values go to setPwd unchanged, and SetWithdrawalPwdSubscriber2 handles the reply.
        mModel.setPwd(pwd, confirmPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SetWithdrawalPwdSubscriber2(this, errorHandler));
    }

    public void changeWithdrawalPwd(String oldPwd, String newPwd, String confirmPwd) {
        mRootView.showLoading();
        // Only the old password goes through StringUtils.md5; newPwd and confirmPwd are sent as
        // given.
        String encryptedOldPwd = StringUtils.md5(oldPwd);
        mModel.changePwd(encryptedOldPwd, newPwd, confirmPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SetWithdrawalPwdSubscriber3(this, errorHandler));
    }

    public void requestVerificationCode(boolean loadMore, String phone) {
        // loadMore has no effect on the request itself and is only handed to
        // SetWithdrawalPwdCallbackSubscriber.
        mRootView.showLoading();
        mModel.requestCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SetWithdrawalPwdCallbackSubscriber(this, errorHandler, loadMore));
    }
}
