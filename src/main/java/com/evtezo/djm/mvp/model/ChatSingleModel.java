/*
 * Activity-scoped model for the ChatContract screen that defines no data calls of its own. It
 * holds the base class's repository manager plus an injected Application and Gson, and onDestroy
 * clears both.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ChatContract;

import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class ChatSingleModel extends BaseModel implements ChatContract.Model {

    @Inject
    public ChatSingleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the finished model keeps no references.
        this.mGson = null;
        this.mApplication = null;
    }
}
