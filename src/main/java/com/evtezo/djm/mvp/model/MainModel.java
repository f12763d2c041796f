/*
 * Fetches home banner data through adt and a user's red-notice state through onRedNotice on
 * HomeService, taking the Retrofit interface from the inherited repository manager and returning
 * each Observable unchanged. Gson and Application come by field injection and are cleared in
 * onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BannerLayerBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements HomeBannerContract.HomeBannerModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<BannerLayerBean>> adt() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).adt();
    }

    @Override
    public Observable<BaseBean<RedNoticeBean>> Notice(String userId, String isLogin) {
        // The contract method Notice forwards to HomeService.onRedNotice; isLogin stays a string
        // and is neither parsed nor checked here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onRedNotice(userId, isLogin);

    }

    @Override
    public void onDestroy() {
        // Cleanup order is base first, then the two fields are nulled, after which neither may be
        // used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
