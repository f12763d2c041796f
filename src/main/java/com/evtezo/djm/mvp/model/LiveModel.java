/*
 * Backs the live room with three HomeService calls: fetching live detail by token, exiting the
 * room, and fetching a live record's detail by id. Each returns the service's Observable without
 * changes. Gson and Application are injected after construction and set to null in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.LiveRoomContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveRecordInfoBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LiveModel extends BaseModel implements LiveRoomContract.LiveRoomModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so the model should not be used past this point.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<LiveInfoBean>> onLiveDetail(String token) {
        // Forwards the token unchanged to onLiveDetial. Nothing is requested until the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onLiveDetial(token);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onExitroom(String token) {
        // Takes the same single token as the detail call and passes it unchanged to onExitroom.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onExitroom(token);
    }

    @Override
    public Observable<BaseBean<LiveRecordInfoBean>> getLiveRecordDetail(String recordId) {
        // recordId is passed through unchecked; unlike the two token calls above, this request is
        // keyed by the record id.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLiveRecordDetail(recordId);
    }
}
