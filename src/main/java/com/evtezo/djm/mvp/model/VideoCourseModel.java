/*
 * Activity-scoped model behind the video course detail contract. It issues four kinds of requests:
 * load course detail, add a collection, cancel a collection, and submit an evaluation. Each method
 * fetches the HomeService implementation from the inherited repository manager and returns the
 * service's Observable without transforming it. Gson and Application arrive by field injection and
 * are nulled in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VideoCourseModel extends BaseModel implements VideoCourseDetailContract.VideoCourseDetailModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoCourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onCollectionAdd(String videoId, int type) {
        // Passes videoId and type through and fixes the last two service arguments to empty
        // strings, so callers of this method cannot set them.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onCollect(videoId,type,"","");
    }

    @Override
    public Observable<BaseBean<JsonObject>> onCollectionCancle(String videoId, int type) {
        // Cancelling takes only videoId and type. No empty-string arguments are appended here,
        // unlike the add path.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onCancelCollect(videoId,type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass cleanup, so any use of mGson or mApplication after destroy
        // would throw.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<VideoCourseDetailBean>> onDetail(String videoId, int type) {
        // videoId and type go to the service unchecked. The request runs when the returned
        // Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onVideoCourseDetail(videoId,type);
    }

    @Override
    public Observable<BaseBean<VideoCourseEvalBean.ListsBean>> onEvalution(int id, String videoId, int type, String evaluation, String score) {
        // Forwards the same five values, in the same order, as
        // VideoCourseEvalutaionModel.onEvalution, so both screens send evaluations through one
        // service call.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onEvaluation(id, videoId, type, evaluation, score);
    }
}
