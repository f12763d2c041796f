/*
 * Activity-scoped model in the ReservedContract role that defines no request methods. It only
 * holds field-injected Gson and Application references and drops them on destroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ReservedContract;

import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class VideoDraModel extends BaseModel implements ReservedContract.ReservedModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoDraModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields become null after onDestroy, so any access after that point would fail.
        this.mGson = null;
        this.mApplication = null;
    }
}
