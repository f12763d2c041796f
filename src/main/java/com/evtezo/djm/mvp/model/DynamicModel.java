/*
 * Fragment-scoped model for the DynamicContract screen that defines no requests itself. It keeps
 * the base class's repository manager plus an injected Application and Gson, and releases both in
 * onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.DynamicContract;

import com.google.gson.Gson;

import javax.inject.Inject;

@FragmentScope
public class DynamicModel extends BaseModel implements DynamicContract.Model {

    @Inject
    public DynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so nothing is held once the model is done.
        this.mGson = null;
        this.mApplication = null;
    }
}
