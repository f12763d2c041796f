/*
 * Fragment-scoped model behind the search contract's second model interface. It fetches the home
 * category list and the search keywords from HomeService and returns each Observable unchanged.
 * Application and Gson are injected but read by neither method, and onDestroy nulls them.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.SearchContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class NewsModel extends BaseModel implements SearchContract.SearchModel2 {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<HomeCategoryEntry>> getHomeCategory() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeCategory();
    }

    /**
     * The model's method name and the service's method name differ: this forwards to
     * searchKeyword, which takes no arguments.
     */
    @Override
    public Observable<BaseBean<JsonObject>> getSearchKeywords() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).searchKeyword();
    }

    /**
     * The base teardown runs before the fields are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
