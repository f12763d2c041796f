/*
 * Presenter for unbinding a bank card, making a withdrawal and requesting the SMS code for each.
 * Every public method shows the loading state and asks the UnbindContract model for an observable.
 * The request runs on the io scheduler and delivers on the main thread, and the subscription is
 * tied to the view's lifecycle. Each result goes to its own subscriber class, which holds this
 * presenter and reads its view and injected fields.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.UnbindContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class BankSendMsgPresenter extends BasePresenter<UnbindContract.Model, UnbindContract.View2> {

    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BankSendMsgPresenter(UnbindContract.Model model, UnbindContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base teardown, so the presenter no longer
        // holds the application, app manager or image loader once the screen is gone.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends the card id and SMS code to unbind; BankSendMsgSubscriber2 handles the reply.
     */
    public void unBind(String cardId, String code) {
        mRootView.showLoading();
        mModel.unBind(cardId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BankSendMsgSubscriber2(this, rxErrorHandler));
    }

    /**
     * Same flow as unBind, but it calls the model's wd with the card id and code, and
     * BankWithdrawalSubscriber handles the reply.
     */
    public void wd(String cardId, String code) {
        mRootView.showLoading();
        mModel.wd(cardId, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BankWithdrawalSubscriber(this, rxErrorHandler));
    }


    /**
     * Requests the unbind code for this phone; getWDCode below does the same for the wd flow but
     * with BankSendMsgRefreshSubscriber.
     */
    public void getUnBindCode(String phone) {
        mRootView.showLoading();
        mModel.getUnBindCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BankSendMsgSubscriber(this, rxErrorHandler));
    }

    public void getWDCode(String phone) {
        mRootView.showLoading();
        mModel.getWDCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BankSendMsgRefreshSubscriber(this, rxErrorHandler));
    }
}
