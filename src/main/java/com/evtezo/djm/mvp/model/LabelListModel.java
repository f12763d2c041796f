/*
 * Fetches a paged list of HomeListBean entries for a label id through HomeService. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.LabListContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LabelListModel extends BaseModel implements LabListContract.LabListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LabelListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getLabList(String labelId, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLabList(labelId,page,pageSize);
    }
}
