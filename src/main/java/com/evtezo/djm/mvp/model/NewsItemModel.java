/*
 * Fragment-scoped model that turns home-feed actions into network calls. Each method looks up the
 * HomeService Retrofit interface from the inherited repository manager and returns its Observable
 * untouched, with no scheduler or mapping added here. The injected Application and Gson are read
 * by no method and are cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.HomeFeedContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsItemModel extends BaseModel implements HomeFeedContract.HomeFeedModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public NewsItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * All seven arguments pass through in the same order with no range or value checks. For
     * example, a currentPage of 0 or a negative pageSize reaches the service unchanged.
     */
    @Override
    public Observable<BaseBean<HomeListBean>> getHomeList(int type, int ary, int currentPage, int pageSize, long minTime, long minId, int preloadPage) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeList(type, ary, currentPage, pageSize, minTime, minId, preloadPage);
    }

    @Override
    public Observable<BaseBean<JsonObject>> cancelFollow(String userId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).cancelFollow(userId);
    }

    /**
     * follow sends the user id plus two empty strings for the service's remaining parameters,
     * while cancelFollow sends only the id.
     */
    @Override
    public Observable<BaseBean<JsonObject>> follow(String userId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).follow(userId, "", "");
    }

    @Override
    public Observable<BaseBean<JsonObject>> getBannerList(String position) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBannerList(position);
    }

    /**
     * Like follow, a praise fills the last two service arguments with empty strings; onUnPraise
     * sends just the id.
     */
    @Override
    public Observable<BaseBean<JsonObject>> onPraise(String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onPraise(id, "", "");
    }

    @Override
    public Observable<BaseBean<JsonObject>> onUnPraise(String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onUnPraise(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
