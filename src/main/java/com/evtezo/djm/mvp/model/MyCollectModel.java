/*
 * Serves the fragment-scoped personal list screens: collected, praised, commented and history
 * lists, plus removing single entries and clearing a list. Every method is a one-line pass-through
 * that picks the user or home service from the repository manager and returns that service's
 * Observable unchanged. Paging, filtering and token handling are left to the service and the
 * caller. Gson and Application are injected after construction and set to null in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.MyListContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyCollectModel extends BaseModel implements MyListContract.MyListModel {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyCollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getCollectList(String token, int page, int status) {
        // Token, page and status are forwarded in the given order; getMyPraiseList,
        // getMyCommentList and getMyHistoryList pass the same three arguments to the user service.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCollectList(token, page, status);
    }

    @Override
    public Observable<BaseBean<JsonObject>> deleteMyList(int type, String bid, String mid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteMyList(type, bid, mid);
    }

    @Override
    public Observable<BaseBean<JsonObject>> deleteMyTheatreList(int type, String bid) {
        // Unlike deleteMyList, this removal goes to the home service and takes no mid argument.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).deleteMyTheatreList(type, bid);
    }

    @Override
    public Observable<BaseBean<JsonObject>> clearMyList(int type, String data) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).clearMyList(type, data);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getMyPraiseList(String token, int page, int status) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyPraiseList(token, page, status);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getMyCommentList(String token, int page, int status) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyCommentList(token, page, status);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getMyTheaterHistoryList(int page, int pageSize) {
        // The only list method here without a token argument, and it takes an explicit pageSize in
        // place of a status.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getMyTheaterHistoryList(page, pageSize);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getMyHistoryList(String token, int page, int status) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMyHistoryList(token, page, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
