/*
 * Fetches the pre-certification data for CertifyPreContract.Model. It calls
 * UserService.getCertifyPre on the service obtained from the inherited repository manager and
 * returns the Observable unchanged. The request runs on subscription. The injected Gson and
 * Application fields are cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.CertifyPreContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthPersonalPreModel extends BaseModel implements CertifyPreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthPersonalPreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; both fields are null from here on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> getCertifyPre() {
        // The service is looked up on every call, and no response is kept in this model.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCertifyPre();
    }
}
