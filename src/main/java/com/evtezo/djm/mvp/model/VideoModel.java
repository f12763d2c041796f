/*
 * Fetches theatre list data for the home screen through the HomeService Retrofit interface, which
 * it obtains from the repository manager. The hot list call takes no arguments, while the paged
 * list fixes the page size. Gson and Application are field-injected after construction and set to
 * null in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.TheatreContract2;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

public class VideoModel extends BaseModel implements TheatreContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<TheatreListbean>> getHomeTheatreHotList() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeTheatreHotList();
    }

    @Override
    public Observable<BaseBean<TheatreListbean>> getHomeTheatreList(int page) {
        // Callers choose only the page, because the page size is always 20. For example,
        // getHomeTheatreList(3) requests page 3 with 20 entries.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getHomeTheatreList(page, 20);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
