/*
 * Fragment-scoped model that loads one page of comments for an id from one of two HomeService
 * endpoints. getCommentList takes the Retrofit service from the repository manager on each call
 * and returns that service's Observable as is. onDestroy clears the injected Gson and Application.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.CommentContract2;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class DetailCommentModel extends BaseModel implements CommentContract2.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public DetailCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> getCommentList(String id, int page, int pageSize, boolean isSpecialSalon) {
        // If isSpecialSalon is true, getSpecialCommentList is called, otherwise getCommentList;
        // both receive id, page and pageSize in that order.
        if (isSpecialSalon){
            return mRepositoryManager.obtainRetrofitService(HomeService.class).getSpecialCommentList(id,page,pageSize);
        }else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).getCommentList(id,page,pageSize);
        }
    }
}
