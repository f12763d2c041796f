/*
 * Provides the short-video screen's data access through one request. getShortVideoInfo() looks up
 * the HomeService proxy from the repository manager and returns its Observable directly. Gson and
 * Application are injected into fields after construction and set back to null in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ShortVideoContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoModel extends BaseModel implements ShortVideoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShortVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after the base cleanup; after this point the model should not use
        // either field.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<HomeBean>> getShortVideoInfo(String cpid, int listType, String lastTM, String idx) {
        // All four arguments go through without checks, so a null cpid, lastTM or idx reaches
        // HomeService unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getShortVideoInfo(cpid, listType,lastTM,idx);
    }
}
