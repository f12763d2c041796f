/*
 * Holds the network calls for the screen that publishes a long video. Each method gets the
 * HomeService proxy from the repository manager and returns its Observable unchanged, so
 * subscribing, threading and error handling stay with the caller. The Gson and Application fields
 * are injected after construction and set back to null in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PushLongVideoContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TXUGCVideoTrimModel extends BaseModel implements PushLongVideoContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public TXUGCVideoTrimModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPushLongVideo(JsonObject body) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onPublishLongVideo(body);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onRequest() {
        // The call always passes the fixed arguments "" and 1, so callers supply nothing. Any
        // change to them changes every token request made through this model.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getVideoToken("", 1);
    }
}
