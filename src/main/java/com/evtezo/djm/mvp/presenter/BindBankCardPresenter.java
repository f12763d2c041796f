/*
 * Presenter for binding a bank card: it looks up a card's type, requests a bind code and submits
 * the binding through the BankCardContract2 model. Each call shows loading first, runs the request
 * on the io scheduler and delivers on the main thread. It also binds the request to the view's
 * lifecycle and passes the result to a dedicated subscriber that holds this presenter. Those
 * subscribers rely on mRootView and the injected fields still being set.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.BankCardContract2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BindBankCardPresenter extends BasePresenter<BankCardContract2.Model, BankCardContract2.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BindBankCardPresenter(BankCardContract2.Model model, BankCardContract2.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected references are dropped.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Uses the card number alone to ask the model for the card type; BindBankCardSubscriber
     * receives the answer.
     */
    public void queryCardType(String cardId) {
        mRootView.showLoading();
        mModel.getCardType(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BindBankCardSubscriber(this, rxErrorHandler));
    }

    /**
     * Passes all five values to the model in the order given; BankCardBindSubscriber handles the
     * reply.
     */
    public void bindCard(String cardNum, String phone, String cardCode, String bank, String city) {
        mRootView.showLoading();
        mModel.bindCard(cardNum, phone, cardCode, bank, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BankCardBindSubscriber(this, rxErrorHandler));
    }


    /**
     * Asks for a bind code for the card; the reply goes to BankCardSubscriber.
     */
    public void requestBindCode(String cardId) {
        mRootView.showLoading();
        mModel.requestCode(cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BankCardSubscriber(BindBankCardPresenter.this, rxErrorHandler));
    }
}
