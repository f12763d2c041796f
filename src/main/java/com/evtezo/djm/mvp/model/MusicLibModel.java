package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.MusicLibContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MusicType;

import e.c.b.q;
import e.c.b.z;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Fragment-scoped model for the music library: a music list by type and the list of types. Each
 * call builds a new request.
 */
@FragmentScope
public class MusicLibModel extends BaseModel implements MusicLibContract.MusicModel {
    @Inject
    Application mApplication;
    @Inject
    q mGson;

    @Inject
    public MusicLibModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<z>> onMusicListView(String type, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onMusicListView(type,page,pageSize);
    }

    @Override
    public Observable<BaseBean<MusicType>> getTypeList() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTypeList();
    }
}
