/*
 * Supplies three paged list queries for a list screen. The home feed goes through HomeService,
 * while a user's post list and a dynamic list go through UserService. Each method looks up its
 * service proxy from the repository manager and returns the resulting Observable as is. Gson and
 * Application are injected into fields and released in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.HomeListContract2;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShortVideoPreviewModel extends BaseModel implements HomeListContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShortVideoPreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared only after the base cleanup has run; the request methods below
        // do not read them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<HomeListBean>> onRequestHomeList(int page, int pagesize, int tp, int ctp, long maxid) {
        // getHomeList takes seven values, but this model exposes only five; the last two are
        // always sent as 0L and 0, so callers cannot change them through this method.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeList(page, pagesize, tp, ctp, maxid,0L,0);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> onRequestUserHomeList(String member_id, String zb_uid, int page, int pageSize) {
        // member_id and zb_uid are passed to onUserPostList in the same order they arrive, with no
        // checks.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onUserPostList(member_id, zb_uid, page, pageSize);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> onRequestPostList(String member_id, String token, int page, int pageSize) {
        // The token is sent as an ordinary argument on each call; this model neither stores nor
        // refreshes it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onPostdDynamicList(member_id, token, page, pageSize);

    }
}
