/*
 * Supplies live-stream tags and list pages by forwarding to HomeService's getLiveTag and
 * getLiveList through the repository manager inherited from BaseModel, returning each Observable
 * unchanged. Gson and Application are set by field injection after construction and cleared in
 * onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.HomeTagContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainLiveListModel extends BaseModel implements HomeTagContract.HomeTagModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MainLiveListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<HomeCategoryEntry>> getTags() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLiveTag();
    }

    @Override
    public Observable<BaseBean<HomeListBean>> getList(String cateId, int type, int page) {
        // cateId, type and page pass through in order without bounds checks, so getList("5", 1, 0)
        // calls getLiveList("5", 1, 0) as is.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getLiveList(cateId,type,page);
    }


    @Override
    public void onDestroy() {
        // Both injected fields are nulled after the base cleanup, so they must not be read after
        // this point.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
