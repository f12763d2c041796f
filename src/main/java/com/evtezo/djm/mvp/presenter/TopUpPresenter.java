/*
 * Presents top-up payments. It asks for storage and phone-state permissions, requests an order
 * from the model through either of two payment calls, and schedules delayed follow-up steps. Each
 * order request runs on an IO thread, is observed on the main thread and is bound to the view's
 * lifecycle. The reply goes to a separate subscriber that is given this presenter. The two
 * scheduling methods wait three seconds and then pass an order id to a consumer that also receives
 * this presenter.
 */
package com.evtezo.djm.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PayContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 充值
 */
@ActivityScope
public class TopUpPresenter extends BasePresenter<PayContract.Model, PayContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    RxPermissions rxPermissions;

    @Inject
    public TopUpPresenter(PayContract.Model model, PayContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base teardown. rxPermissions is not
        // cleared.
        errorHandler = null;
        mAppManager = null;
        imageLoader = null;
        application = null;
    }

    //请求权限
    public void requestPermissions() {
        // Both permissions go out in one request, and the outcome goes to TopUpPermissionCallback.
        // errorHandler is null after onDestroy, so this must be called before then.
        PermissionUtil.requestPermission(new TopUpPermissionCallback(this), rxPermissions, errorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    //请求支付宝支付订单
    public void requestAlipayOrder(int diamond, String prop_id) {
        // diamond and prop_id are passed to the model unchanged, and the reply goes to
        // TopUpSubscriber.
        mModel.getZFBOrderInfo(diamond, prop_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TopUpSubscriber(this, errorHandler));
    }

    //请求微信支付订单
    public void requestWeChatOrder(int diamond, String prop_id) {
        // Same pipeline as the Alipay request, but it uses the model's WeChat call and
        // TopUpSubscriber2.
        mModel.getWeChatOrderInfo(diamond, prop_id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new TopUpSubscriber2(this, errorHandler));
    }

    public void scheduleDelayedAction(String oId) {
        // The timer emits once after three seconds, and ZfbOrderPollConsumer then runs on the main
        // thread with oId. Unlike the order requests, this chain is not composed with the
        // lifecycle binding.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZfbOrderPollConsumer(this, oId));
    }

    public void scheduleDelayedRefresh(String orderId) {
        // Same three-second delay as scheduleDelayedAction, but it hands orderId to
        // CheckChatOrderConsumer. This chain is not bound to the view's lifecycle either.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckChatOrderConsumer(this, orderId));
    }
}
