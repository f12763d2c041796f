/*
 * Fragment-scoped model that fetches a page of forward entries for an id from one of two
 * HomeService endpoints. getForwardList obtains the Retrofit service from the repository manager
 * on each call and returns its Observable unchanged. onDestroy clears the injected Gson and
 * Application fields.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ForwardContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DetailForwardModel extends BaseModel implements ForwardContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public DetailForwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> getForwardList(String id, int page, int pageSize, boolean isSpecialSalon) {
        // When isSpecialSalon is true the call goes to getProjectorwardList, otherwise to
        // getForwardList, with the same id, page and pageSize in both cases.
        if (isSpecialSalon){
            return mRepositoryManager.obtainRetrofitService(HomeService.class).getProjectorwardList(id,page,pageSize);
        }else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).getForwardList(id,page,pageSize);
        }
    }
}
