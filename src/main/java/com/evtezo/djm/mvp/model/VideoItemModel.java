/*
 * Fetches one page of home video list data for a fragment-scoped screen. It asks the repository
 * manager for the HomeService Retrofit interface and returns that call's Observable unchanged. The
 * Gson and Application fields are filled by field injection after construction, and onDestroy
 * clears them.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.HomeVideoListContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoListBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class VideoItemModel extends BaseModel implements HomeVideoListContract.HomeVideoListModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<VideoListBean>> getHomeVideoList(String label, int page, int pageSize) {
        // The label, page and page size go to the service unchanged, with no defaults or range
        // checks applied here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeVideoList(label, page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
