/*
 * Implements BonusContract.Model, with each call obtaining HomeService from the repository manager
 * and returning its Observable unchanged. Nothing here subscribes, so threading and error handling
 * belong to the caller.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.BonusContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyBonus;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RedPacketModel extends BaseModel implements BonusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RedPacketModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown, then clears the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<MyBonus>> getMyBonus() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getMyBonus();
    }

    /**
     * The wechat string is passed as the only argument to the service's getWithdraw call, and the
     * result body is left as a raw JsonObject.
     */
    @Override
    public Observable<BaseBean<JsonObject>> setWechat(String wechat) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getWithdraw(wechat);
    }
}
