/*
 * Network calls for PublishContract. onPublish sends text content and an images string to
 * HomeService.onPublishDynamic. uploadImages passes its string to HomeService.getToken and gets
 * back a list of TokenBean. Both methods fetch the Retrofit service from the repository manager
 * per call and return its observable untouched, adding no schedulers or error handling of their
 * own.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PublishContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PostDynamicActivityModel extends BaseModel implements PublishContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PostDynamicActivityModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after super.onDestroy, so they read as null once the model is
        // destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPublish(String content, String images) {
        HomeService mService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        // Both strings are forwarded exactly as given; nothing here checks them for emptiness or
        // format.
        return mService.onPublishDynamic(content, images);
    }

    @Override
    public Observable<BaseBean<List<TokenBean>>> uploadImages(String locaImages) {
        HomeService mService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        // The string goes to getToken unchanged, and the observable emits a BaseBean that wraps a
        // list of TokenBean.
        return mService.getToken(locaImages);
    }
}
