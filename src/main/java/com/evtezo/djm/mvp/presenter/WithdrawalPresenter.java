/*
 * Submits a withdrawal using the given password through the WithdrawContract model. postWithdrawal
 * shows the loading and then runs the model call on the io scheduler. The result is delivered on
 * the main thread, bound to the view's lifecycle, and handled by WithdrawalSubscriber with the
 * injected errorHandler. onDestroy drops the four injected dependencies.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.WithdrawContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WithdrawalPresenter extends BasePresenter<WithdrawContract.WithdrawModel, WithdrawContract.WithdrawView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WithdrawalPresenter(WithdrawContract.WithdrawModel model, WithdrawContract.WithdrawView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Fields are cleared only after the base teardown. A postWithdrawal call made after this
        // point would give the subscriber a null errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void postWithdrawal(String pwd) {
        // The loading is shown before the request starts, so it covers the whole round trip.
        mRootView.showLoading();
        // The password goes to the model as it was given, without any check made here.
        mModel.postWd(pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new WithdrawalSubscriber(this, errorHandler));

    }
}
