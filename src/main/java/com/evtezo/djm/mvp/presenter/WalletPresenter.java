/*
 * Loads bank card information for the wallet view. loadCardInfo shows the loading and then runs
 * the model call on the io scheduler. The result is delivered on the main thread, bound to the
 * view's lifecycle, and handled by WalletCardSubscriber with the injected errorHandler. onDestroy
 * clears all four injected dependencies.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.BankCardInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WalletPresenter extends BasePresenter<BankCardInfoContract.BankCardInfoModel, BankCardInfoContract.BankCardInfoView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public WalletPresenter(BankCardInfoContract.BankCardInfoModel model, BankCardInfoContract.BankCardInfoView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first. A loadCardInfo call made after this would pass a null
        // errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    public void loadCardInfo() {
        // The loading is shown before the request is subscribed, so it stays visible until the
        // subscriber responds.
        mRootView.showLoading();

        // The lifecycle binding ends the subscription together with the view, so a late response
        // is not delivered after that point.
        mModel.getCardInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new WalletCardSubscriber(this, errorHandler));
    }
}
