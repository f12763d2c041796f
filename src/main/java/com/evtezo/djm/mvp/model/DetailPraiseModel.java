/*
 * Fragment-scoped model that requests a page of praise entries for an id from one of two
 * HomeService endpoints. getPraiseList obtains the Retrofit service from the repository manager on
 * each call and returns its Observable as is. onDestroy clears the injected Gson and Application.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PraiseContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DetailPraiseModel extends BaseModel implements PraiseContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public DetailPraiseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> getPraiseList(String id, int page, int pageSize, boolean isSpecialSalon) {
        // A true isSpecialSalon selects getSpecialPraiseList, false selects getPraiseList; both
        // get id, page and pageSize in that order.
        if (isSpecialSalon){
            return mRepositoryManager.obtainRetrofitService(HomeService.class).getSpecialPraiseList(id,page,pageSize);
        }else{
            return mRepositoryManager.obtainRetrofitService(HomeService.class).getPraiseList(id,page,pageSize);
        }
    }
}
