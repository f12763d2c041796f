/*
 * Activity-scoped model behind UpdateContract.Model that requests update data as
 * BaseBean<UpdateBean> through HomeService's indexInIn call. Gson and Application are
 * field-injected after construction and nulled in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.UpdateContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UpdateBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SetupModel extends BaseModel implements UpdateContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SetupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<UpdateBean>> index(String tags, int version) {
        // Only tags and version come from the caller; the last two arguments are fixed empty
        // strings, so callers of index() cannot set them.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).indexInIn(tags, version, "", "");
    }
}
