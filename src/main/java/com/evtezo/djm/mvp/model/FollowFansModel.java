/*
 * Fetches paged follow and fan lists for a user through UserService, for a fragment-scoped screen.
 * Both methods get the Retrofit service from the inherited repository manager, forward page and
 * userId unchanged, and return the Observable of BaseBean<FollowBean> as the service produces it.
 * Gson and Application are field-injected and released in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.FollowListContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.FollowBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class FollowFansModel extends BaseModel implements FollowListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowFansModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and only then are the injected references dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<FollowBean>> onFollowlist(int page, String userId) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .followList(page, userId);
    }

    @Override
    public Observable<BaseBean<FollowBean>> onFansList(int page, String userId) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .fansList(page, userId);
    }
}
