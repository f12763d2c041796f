/*
 * Drives account actions for a ThirdPartyContract.View2 screen: requesting a verification code,
 * binding an account, unbinding QQ, and logging in through QQ or WeChat. Each public method shows
 * loading on the view and asks the model for an Observable. The call runs on the io scheduler and
 * its result arrives on the Android main thread, with the stream tied to the view's lifecycle. The
 * result goes to a dedicated subscriber that holds this presenter and the injected rxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 账号相关Presenter
 */
@ActivityScope
public class AccountPresenter extends BasePresenter<ThirdPartyContract.Model, ThirdPartyContract.View2> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public AccountPresenter(ThirdPartyContract.Model model, ThirdPartyContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are cleared after super.onDestroy. A request started after this point
        // would pass a null handler to its subscriber.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestVerifyCode(String phone, int type) {
        mRootView.showLoading();
        mModel.requestCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AccountSubscriber(this, rxErrorHandler));
    }


    public void bindAccount(String openId, String unionId, String params) {
        mRootView.showLoading();
        // The third argument is fixed at 0 for every bind, and openId is also handed to the
        // subscriber along with the reply.
        mModel.bind(openId, unionId, 0, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AccountTokenSubscriber(this, rxErrorHandler, openId));
    }

    /**
     * 解绑QQ，两个分支调用同一接口
     */
    public void unbindQQ(int type) {
        mRootView.showLoading();
        (type == 1 ? mModel.unBindQQ(type) : mModel.unBindQQ(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AccountSubscriber2(this, rxErrorHandler, type));
    }

    /**
     * The model login methods take unionId before openId, the reverse of this method's parameter
     * order. isQQ picks the QQ or WeChat call and is passed on, with both ids, to
     * AccountBindSubscriber.
     */
    public void loginThirdParty(String openId, String unionId, boolean isQQ, int endTime) {
        mRootView.showLoading();
        (isQQ ? mModel.onThreeQQLogin(unionId, openId, endTime)
                : mModel.onThreeWechatLogin(unionId, openId, endTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AccountBindSubscriber(this, rxErrorHandler, isQQ, openId, unionId));
    }
}
