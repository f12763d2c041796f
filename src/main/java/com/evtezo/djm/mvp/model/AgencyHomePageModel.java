/*
 * Model behind the agency home page. getAgencyData gets the UserService Retrofit interface from
 * the repository manager and returns its Observable for the given uid unchanged. Gson and
 * Application arrive by field injection and are cleared in onDestroy after the base class has done
 * its own cleanup.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.AgencyContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.AgencyListBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AgencyHomePageModel extends BaseModel implements AgencyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AgencyHomePageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<AgencyListBean>> getAgencyData(String uid) {
        // The uid string is forwarded as given, and the service decides how null or empty values
        // are treated.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAgencyData(uid);
    }
}
