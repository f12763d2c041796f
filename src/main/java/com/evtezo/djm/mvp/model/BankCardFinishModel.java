/*
 * Model that makes no requests of its own. It receives a repository manager through its
 * constructor and a Gson and an Application through field injection.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.NullContract;

import javax.inject.Inject;

@ActivityScope
public class BankCardFinishModel extends BaseModel implements NullContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankCardFinishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first. Then both injected fields are cleared, so any use of them
        // after destroy finds null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
