/*
 * Activity-scoped model that sends no requests of its own. It gets its repository manager through
 * the constructor, and its Application and Gson only through field injection.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.StubContract;

import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class MyPrivateMsgModel extends BaseModel implements StubContract.StubModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyPrivateMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base teardown first, then drops both injected references so this model stops
     * holding them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
