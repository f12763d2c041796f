/*
 * Presents the bank card screen: loadBankCard shows loading, fetches the card on the io scheduler
 * and delivers the reply on the main thread to MyBankCardSubscriber. The subscription is dropped
 * when the view's lifecycle ends, and onDestroy clears the injected references after the base
 * presenter tears down.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.BankCardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyBankCardPresenter extends BasePresenter<BankCardContract.BankCardModel, BankCardContract.BankCardView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MyBankCardPresenter(BankCardContract.BankCardModel model, BankCardContract.BankCardView rootView) {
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
     * Loading is shown on the calling thread before the request is subscribed; this method never
     * hides it again.
     */
    public void loadBankCard() {
        mRootView.showLoading();
        mModel.getCard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyBankCardSubscriber(this, errorHandler));
    }

}
