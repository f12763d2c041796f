/*
 * Loads transaction record lists for a fragment-scoped screen. getRecord calls UserService, while
 * getRedRecord and getRedWithRecord call HomeService. All three return an Observable of
 * BaseBean<TranRecordListBean> straight from the service. The int arguments pass through in order,
 * and no paging or range checks are applied here.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.TranRecordContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TranRecordListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class TransactionRecordModel extends BaseModel implements TranRecordContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public TransactionRecordModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<BaseBean<TranRecordListBean>> getRecord(int i, int i2, int i3) {
        // All three parameters are ints and are forwarded by position. Swapping two of them would
        // still compile but would send different values to the service.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getRecord(i, i2, i3);
    }

    @Override
    public Observable<BaseBean<TranRecordListBean>> getRedRecord(int i, int i2) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRedRecord(i, i2);
    }

    @Override
    public Observable<BaseBean<TranRecordListBean>> getRedWithRecord(int i, int i2) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getRedWithRecord(i, i2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
