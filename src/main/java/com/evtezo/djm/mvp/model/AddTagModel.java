/*
 * Model for tag screens. It fetches a page of tags and checks a tag name, both through the
 * HomeService Retrofit interface, which it gets from the repository manager on each call. Results
 * come back as the service's Observables, unchanged, for the caller to subscribe to. Gson and
 * Application are field-injected after construction and released in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.TagContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TagListBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddTagModel extends BaseModel implements TagContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddTagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TagListBean>> requestTags(int page, int pageSize, int type) {
        // page, pageSize and type are passed through as given, and range handling is left to the
        // service.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .requestTags(page, pageSize, type);
    }

    @Override
    public Observable<BaseBean<JsonObject>> checkTag(int type, int file_id, String name) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .checkTag(type, file_id, name);
    }
}
