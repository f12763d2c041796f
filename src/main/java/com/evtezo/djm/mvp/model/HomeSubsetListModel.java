/*
 * Supplies the home list's network calls through HomeService: a paged, filtered list fetch, plus
 * praise and follow toggles. Each one returns the service's Observable as is. Gson and Application
 * arrive by field injection after construction and are set to null in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.HomeListContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeSubsetListModel extends BaseModel implements HomeListContract.HomeListModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public HomeSubsetListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so nothing should read these fields once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getHomeList(int page, int pageSize, int type, int sortBy, long startTime, long endTime,int timeBy) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeList(page, pageSize,type,sortBy,startTime,endTime,timeBy);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPraise(String articleId) {
        // Unlike the detail model's onPraise, this one sends only articleId and always fixes the
        // other two arguments as empty strings.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onPraise(articleId,"","");
    }

    @Override
    public Observable<BaseBean<JsonObject>> onUnPraise(String articleId) {
        // Takes only articleId, matching the single-argument onUnPraise used by the detail model's
        // non-trend branch.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onUnPraise(articleId);
    }

    @Override
    public Observable<BaseBean<JsonObject>> follow(String articleId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).follow(articleId,"","");
    }

    @Override
    public Observable<BaseBean<JsonObject>> cancelFollow(String articleId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).cancelFollow(articleId);
    }
}
