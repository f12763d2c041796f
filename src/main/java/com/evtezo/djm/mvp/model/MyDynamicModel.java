/*
 * Serves as the draft screen's model but declares no data methods of its own. It holds only the
 * repository manager passed to the base class, plus injected Gson and Application fields, which
 * onDestroy sets back to null.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.DraftContract;

import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class MyDynamicModel extends BaseModel implements DraftContract.DraftModel {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyDynamicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
