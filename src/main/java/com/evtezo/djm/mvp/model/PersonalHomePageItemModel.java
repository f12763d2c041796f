/*
 * Fragment-scoped model that loads pages of posts from UserService, picking one of two endpoints
 * by a flag. Application and Gson are injected but never read, and are cleared on destroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PostListContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PersonalHomePageItemModel extends BaseModel implements PostListContract.Model {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public PersonalHomePageItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * isMy true calls onUserPostList and false calls onPostdDynamicList. Both receive tag,
     * createTime, pageNum and pageSize unchanged. For example, isMy false with pageNum 2 and
     * pageSize 20 sends 2 and 20 to the dynamic-list endpoint.
     */
    @Override
    public Observable<BaseBean<HomeListBean>> onUserPostList(boolean isMy, String tag, String createTime, int pageNum, int pageSize) {
        if (isMy) {
            return mRepositoryManager.obtainRetrofitService(UserService.class).onUserPostList(tag, createTime, pageNum, pageSize);
        }
        return mRepositoryManager.obtainRetrofitService(UserService.class).onPostdDynamicList(tag, createTime,  pageNum, pageSize);
    }



    /**
     * Nulls the injected fields after the base teardown has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
