/*
 * Fragment-scoped model for the video directory contract that turns a course id into a
 * directory-list request. It takes the HomeService implementation from the inherited repository
 * manager and returns the service's Observable as is. Gson and Application are field-injected and
 * cleared on destroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.VideoDirectoryContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class VideoCourseDirectoryModel extends BaseModel implements VideoDirectoryContract.VideoDirectoryModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoCourseDirectoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Fields are released after the superclass cleanup, so they are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<VideoCourseDescBean>> onDirectoryList(String courseId) {
        // courseId goes through unchanged, with no null or blank check. The service object is
        // fetched from the repository manager on each call, and the request runs when the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onDirectoryList(courseId);
    }
}
