/*
 * Fragment-scoped model behind FollowPraiseContract that wraps five HomeService calls: follow,
 * praise, their two reversals, and a paged feed request. Each method obtains the Retrofit service
 * from the repository manager when called and returns that service's Observable unchanged. No
 * state is kept between calls. onDestroy clears the injected Gson and Application.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.FollowPraiseContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DynamicFollowModel extends BaseModel implements FollowPraiseContract.Model {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public DynamicFollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> follow(String id) {
        // Besides the id, two empty strings fill the service method's other two parameters, the
        // same as in onPraise.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).follow(id,"","");
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPraise(String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onPraise(id,"","");
    }

    @Override
    public Observable<BaseBean<JsonObject>> cancelFollow(String id) {
        // The undo calls take only the id, unlike follow and onPraise.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).cancelFollow(id);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onUnPraise(String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onUnPraise(id);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> onRequestFeed(String type, int pageSize, int page) {
        // The order changes between signatures: this method takes pageSize before page, while
        // getFeedIndex receives page before pageSize, so onRequestFeed("x", 20, 1) calls
        // getFeedIndex("x", 1, 20).
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getFeedIndex(type,page,pageSize);
    }
}
