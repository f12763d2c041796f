/*
 * Activity-scoped model behind MusicSearchContract.Model that loads pages of music search results
 * through HomeService from the inherited repository manager. Its Gson and Application fields are
 * set by field injection after construction and released in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.MusicSearchContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SearchMusicModel extends BaseModel implements MusicSearchContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchMusicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onSearchMusicListView(String type, int page, int pageSize) {
        // Forwards type, page and pageSize unchanged; there is no range check here, so a page of 0
        // or a negative size goes to the service as is.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onSearchMusicListView(type, page, pageSize);
    }
}
