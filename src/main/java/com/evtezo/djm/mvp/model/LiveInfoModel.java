/*
 * Backs the live user screen with fragment-scoped calls to HomeService: a paged live user list,
 * sending coins to a user and setting a ban on a user in a room. Each method returns the service's
 * Observable unchanged. Gson and Application are injected after construction and nulled in
 * onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.LiveUserContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class LiveInfoModel extends BaseModel implements LiveUserContract.LiveUserModel {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass cleanup, so the fields are null from this point on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<LiveUserBean>> onLiveUserList(int limit, int curr) {
        // limit and curr are passed through in that order, unchecked; the paging arithmetic is
        // left to the service.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onLiveUserList(limit, curr);
    }

    @Override
    public Observable<BaseBean<JsonObject>> setSendCoin(String userId, int coinNum) {
        // coinNum goes through as given, with no range check here, so zero or negative values
        // reach the service unchanged.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).setSendCoin(userId,coinNum);
    }

    @Override
    public Observable<BaseBean<JsonObject>> setBannedUser(int roomId, int userId, int bannedType) {
        // Forwards roomId, userId and bannedType in that order, unchecked. The bannedType value is
        // not interpreted here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).setBannedUser(roomId,userId,bannedType);
    }
}
