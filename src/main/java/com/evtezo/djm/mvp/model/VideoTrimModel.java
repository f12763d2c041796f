/*
 * Keeps the repository manager from its constructor and holds field-injected Gson and Application
 * references. It declares no methods besides the constructor and onDestroy, which clears both
 * injected fields after the base teardown.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.UnusedContract;

import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class VideoTrimModel extends BaseModel implements UnusedContract.UnusedModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoTrimModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
