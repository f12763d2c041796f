/*
 * Activity-scoped model for a live push session. It requests a push token for a channel, starts a
 * live session, reads live info by record id and sets a ban. Every call goes to HomeService with
 * the arguments unchanged, and the Observable is returned as is. Application and Gson are injected
 * but never read, and are cleared on destroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OpenLiveModel extends BaseModel implements LivePushContract.LivePushModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public OpenLiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<TokenBean>> getPushToken(String channelName) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLivePushToken(channelName);
    }

    /**
     * Arguments go out in the order category id, look-where id, title, cover. The two ints share a
     * type, so swapped ids compile and send the wrong values.
     */
    @Override
    public Observable<BaseBean<JsonObject>> startLive(int categoryId, int lookWhereId, String title, String cover) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).startLive(categoryId, lookWhereId, title, cover);
    }

    @Override
    public Observable<BaseBean<LiveInfoBean>> getLiveInfo(int recordId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLiveInfo(recordId);
    }

    /**
     * Same risk here: payInfoId comes before recordId, and both are plain ints.
     */
    @Override
    public Observable<BaseBean<JsonObject>> setBanned(int payInfoId, int recordId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).setBanned(payInfoId, recordId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
