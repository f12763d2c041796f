/*
 * Forms the splash screen's data layer with a single request. onSplashAd() gets the HomeService
 * proxy from the repository manager, adds the app channel from AppInitializer, and returns the
 * service's Observable. Gson and Application are injected into fields and cleared in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.contract.SplashAdContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashAdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // After this, both fields are null; onSplashAd() does not use them and is unaffected.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<UpdateBean>> onSplashAd(String quality, int adId) {
        // The channel is read from the AppInitializer singleton when this method is called, so
        // whatever value it holds at that moment is sent; the fourth argument is a fixed empty
        // string.
        Observable<BaseBean<UpdateBean>> update = mRepositoryManager.obtainRetrofitService(HomeService.class).indexInIn(quality, adId, AppInitializer.getInstance().channel, "");
        return update;
    }
}
