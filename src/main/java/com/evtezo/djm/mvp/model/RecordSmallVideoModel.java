/*
 * Implements EmptyContract.Model without defining any request methods, so it offers only the
 * repository access inherited from BaseModel plus the injected Gson and Application fields.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.EmptyContract;

import javax.inject.Inject;

@ActivityScope
public class RecordSmallVideoModel extends BaseModel implements EmptyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordSmallVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base teardown first, then drops both injected references so they are null
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
