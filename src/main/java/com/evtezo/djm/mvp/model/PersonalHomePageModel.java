/*
 * Requests user data for UserContract. It obtains a Retrofit UserService from the repository
 * manager and returns the userData observable unchanged. Gson and Application are field-injected
 * after construction and cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.UserContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.UserBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description 此类是[个人主页] Model 样例
 */
@ActivityScope
public class PersonalHomePageModel extends BaseModel implements UserContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalHomePageModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The references are dropped after the base class has torn down, so any use of these
        // fields after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<UserBean>> request(String  id ) {
        // The service is fetched from the repository manager on each call rather than kept in a
        // field; the id is passed through unchanged.
        UserService mService = mRepositoryManager.obtainRetrofitService(UserService.class);
        return mService.userData(id);
    }
}
