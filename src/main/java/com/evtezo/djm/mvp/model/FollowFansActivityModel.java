/*
 * An activity-scoped model with no server calls of its own. It receives Gson and Application by
 * field injection and nulls both in onDestroy, after BaseModel's own cleanup has run.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ReservedContract2;

import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class FollowFansActivityModel extends BaseModel implements ReservedContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FollowFansActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
