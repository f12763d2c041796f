/*
 * Supports an activity-scoped guide screen with three HomeService calls. Two of them fetch lists
 * of age options and tab options, each wrapped as GuideListBean inside BaseBean, and the third
 * posts the chosen age_id, tab_id and reg_type. Each call gets the Retrofit service from the
 * inherited repository manager and returns its Observable untouched, and Gson and Application are
 * field-injected and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.GuideContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.GuideAgeBean;
import com.evtezo.djm.mvp.model.entry.GuideListBean;
import com.evtezo.djm.mvp.model.entry.GuideTabBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class Guide2Model extends BaseModel implements GuideContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Guide2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPostGuide(String age_id, String tab_id,
                                               String reg_type) {
        // The three values are all Strings and go to the service by position in the order age_id,
        // tab_id, reg_type, so a swapped argument would compile yet send the wrong value.
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .onPostGuide(age_id,tab_id,reg_type);
    }

    @Override
    public Observable<BaseBean<GuideListBean<GuideAgeBean>>> onRequestAge() {
        // Takes no input; its response type differs from onRequestTab only in the element type of
        // the GuideListBean.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onRequestAge();
    }

    @Override
    public Observable<BaseBean<GuideListBean<GuideTabBean>>> onRequestTab() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onRequestTab();
    }
}
