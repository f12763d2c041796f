/*
 * Fragment-scoped model that fulfils the PendingContract model role but declares no request
 * methods of its own. It receives Gson and Application through field injection and clears them on
 * destroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PendingContract;

import com.google.gson.Gson;

import javax.inject.Inject;

@FragmentScope
public class VideoCourseDescModel extends BaseModel implements PendingContract.PendingModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoCourseDescModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After onDestroy both fields are null, so any later access would throw a
        // NullPointerException.
        this.mGson = null;
        this.mApplication = null;
    }
}
