/*
 * Backs the withdrawal screen with three independent model requests: sending a code to a phone
 * number, loading bank info and submitting the withdrawal. Each request subscribes on io, observes
 * on the main thread and is bound to the view's lifecycle. Each result goes to its own subscriber
 * class, built with this presenter and the error handler. The only state shared between calls is
 * the injected fields, which onDestroy releases.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.WithdrawContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class RedPacketWithdrawlPresenter extends BasePresenter<WithdrawContract2.Model, WithdrawContract2.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public RedPacketWithdrawlPresenter(WithdrawContract2.Model model, WithdrawContract2.View2 view) {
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

    public void sendWithdrawCode(String phone) {
        // No loading indicator is shown before this request. Any feedback after it is left to
        // RedPacketWithdrawlSubscriber.
        mModel.getMyBonusSendCod(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RedPacketWithdrawlSubscriber(this, errorHandler));
    }

    public void loadBankInfo() {
        mModel.getBankInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RedPacketWithdrawlInfoSubscriber(this, errorHandler));
    }

    public void withdraw(String str1, String str2, String str3, String str4) {
        // The four strings are passed to getWithdrawl in the same order without checks. What each
        // one means is fixed by the model's signature.
        mModel.getWithdrawl(str1, str2, str3, str4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new RedPacketWithdrawlResultSubscriber(this, errorHandler));

    }
}
