/*
 * Backs the fragment-scoped music library screen with two remote calls from the home service: a
 * paged music list filtered by type, and the list of types. Both methods return the service's
 * Observable unchanged, with nothing subscribed here. Gson and Application are injected after
 * construction and set to null in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.MusicLibContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MusicType;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MusicLibModel extends BaseModel implements MusicLibContract.MusicLibModel2 {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MusicLibModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onMusicListView(String type, int page, int pageSize) {
        // Forwards type, page and pageSize in the same order, with no defaults or range checks
        // applied here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onMusicListView(type,page,pageSize);
    }

    @Override
    public Observable<BaseBean<MusicType>> getTypeList() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTypeList();
    }
}
