/*
 * Activity-scoped order model that talks to HomeService. It loads order details by id and sends a
 * course purchase with a pay type, returning each Observable untouched. Application and Gson are
 * injected, unused, and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.OrderContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.OrderEduBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrdersModel extends BaseModel implements OrderContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public OrdersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<OrderEduBean>> getOrdersInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getOrdersInfo(id);
    }

    /**
     * The course id is a String and the pay type an int. Both reach sendBuyVcourse as given, with
     * no check here on which pay types are valid.
     */
    @Override
    public Observable<BaseBean<JsonObject>> sendBuyVcourse(String courserId, int payType) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).sendBuyVcourse(courserId, payType);
    }


    /**
     * Base teardown runs first, then the two references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
