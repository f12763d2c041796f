/*
 * Supports short-video publishing with two HomeService calls. onRequest() asks the service for a
 * video token, and onPushShortVideo() submits a JSON payload; each returns the service's
 * Observable unchanged. Gson and Application are injected into fields after construction and set
 * to null in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TXUGCShortVideoTrimModel extends BaseModel implements PushShortVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TXUGCShortVideoTrimModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Clearing comes after the base cleanup; neither request method reads these fields, so
        // they keep working afterwards.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onRequest() {
        // The caller has no input into this request: the arguments are always the fixed values ""
        // and 1.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getVideoToken("",1);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPushShortVideo(JsonObject entry) {
        // The caller's JsonObject is passed by reference directly to the service; this model adds
        // no fields, so the caller has to build the whole request body.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onPublishShortVideo(entry);
    }
}
