/*
 * Presenter for an order screen. It loads an order's details and sends a buy request for a
 * vcourse, each through OrderContract.Model. Both requests run on the io scheduler, deliver
 * results on the main thread and are bound to the view's lifecycle. Each passes its result to its
 * own subscriber, which holds this presenter and the shared error handler.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.OrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 支付
 */
@ActivityScope
public class OrdersPresenter extends BasePresenter<OrderContract.Model, OrderContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public OrdersPresenter(OrderContract.Model model, OrderContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are cleared. After
        // destruction, no request may be started, because the subscribers are built with
        // errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadOrders(String id) {
        mModel.getOrdersInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new OrdersSubscriber(this, errorHandler));
    }

    public void buyVcourse(String s, int paySource) {
        mModel.sendBuyVcourse(s,paySource)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new OrdersSubscriber2(this, errorHandler));
    }
}
