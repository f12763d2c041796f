/*
 * Video publishing requests for VideoPushContract. onPushLongVideo and onPushShortVideo send a
 * caller-built JsonObject to HomeService's long- or short-video publish call. onRequest asks
 * HomeService.getVideoToken for a result using fixed arguments. Each method fetches the Retrofit
 * service per call and returns its observable as is.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.VideoPushContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RecordSmallVideoEditModel extends BaseModel implements VideoPushContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordSmallVideoEditModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after the base teardown, so they are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean<JsonObject>> onPushLongVideo(JsonObject bean) {
        // The JsonObject is forwarded exactly as the caller built it; this method adds no fields
        // and checks none.
        HomeService mService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        return mService.onPublishLongVideo(bean);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPushShortVideo(JsonObject bean) {
        // Identical to the long-video path except for the service method it calls.
        HomeService mService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        return mService.onPublishShortVideo(bean);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onRequest() {
        HomeService mService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        // The method takes no parameters, and both getVideoToken arguments are fixed here, so
        // varying them means changing this line.
        return mService.getVideoToken("", 1);
    }
}
