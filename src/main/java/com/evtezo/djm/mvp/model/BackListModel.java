/*
 * Loads one page of the back list for BackListContract.Model. onBackList passes the caller's page
 * number to UserService.backList and returns that Observable unchanged. The service comes from the
 * inherited repository manager, and the request runs on subscription. The injected Gson and
 * Application fields are nulled in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.BackListContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BackItemBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BackListModel extends BaseModel implements BackListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BackListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; later reads of these fields here give null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<BackItemBean>> onBackList(int page) {
        // Only the page is chosen by the caller. The second argument is always 20, so changing it
        // changes every request this model makes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).backList(page, 20);
    }
}
