/*
 * Serves as the data layer for the theatre contract. Each method obtains a HomeService Retrofit
 * proxy from the repository manager and returns that service's paged Observable unchanged, which
 * leaves subscription and threading to the caller. Gson and Application are injected into fields
 * after construction and released again in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.TheatreContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShortTheatreModel extends BaseModel implements TheatreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShortTheatreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared; any later code that dereferences
        // mGson or mApplication would get a null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TheatreDetailBean>> getTheatreDetailList(int page) {
        // The page value is forwarded exactly as received; no bounds check is done here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTheatreDetailList(page);
    }

    @Override
    public Observable<BaseBean> getTheatreUpdatePlay(int page) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTheatreUpdatePlay(page);
    }
}
