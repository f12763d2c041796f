/*
 * Activity-scoped model for ReservedAltContract that declares no request methods of its own. It
 * only holds the repository manager from BaseModel, plus the injected Gson and Application.
 * onDestroy clears those two fields after the base cleanup.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ReservedAltContract;

import javax.inject.Inject;

@ActivityScope
public class TransactionRecordsModel extends BaseModel implements ReservedAltContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public TransactionRecordsModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
