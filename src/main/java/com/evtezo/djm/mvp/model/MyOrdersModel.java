/*
 * Feeds the order list screen with a paged order query and an order delete. Both go through the
 * home service obtained from the repository manager and come back as Observables not yet
 * subscribed. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.OrderListContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyOrdersBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrdersModel extends BaseModel implements OrderListContract.OrderListModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyOrdersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<MyOrdersBean>> getOrderList(int page) {
        // The page goes first and the fixed 20 second, the reverse of the order the system message
        // model uses. getOrderList(2) therefore calls getOrderList(2, 20).
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getOrderList(page,20);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onDelectOrder(int orderId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onDelectOrder(orderId);
    }
}
