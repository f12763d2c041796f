/*
 * Presents a user's orders: loadOrderList fetches orders of one type, and deleteOrder removes one
 * order by id. Each runs through the model on an IO thread and delivers its result on the Android
 * main thread to a subscriber made for that call. Both requests are tied to the view's lifecycle,
 * and onDestroy drops the injected references once the base presenter has torn down.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.OrderListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MyOrdersPresenter extends BasePresenter<OrderListContract.OrderListModel, OrderListContract.OrderListView> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyOrdersPresenter(OrderListContract.OrderListModel orderListModel, OrderListContract.OrderListView orderListView) {
        super(orderListModel, orderListView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only after super.onDestroy has run, releasing the application and managers held
        // by this activity-scoped object.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadOrderList(int type) {
        mModel.getOrderList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyOrdersListSubscriber(this, mErrorHandler, type));
    }

    public void deleteOrder(int orderId) {
        mModel.onDelectOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MyOrdersMessageSubscriber(this, mErrorHandler));
    }
}
