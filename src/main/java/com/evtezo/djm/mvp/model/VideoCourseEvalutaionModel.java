/*
 * Fragment-scoped model for the evaluation contract with two network operations: fetching a page
 * of evaluations for a video, and submitting one evaluation. Both take the HomeService
 * implementation from the repository manager and pass their arguments through untouched, returning
 * the service's Observable. Gson and Application are injected as fields and nulled on destroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.VideoEvaluationContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class VideoCourseEvalutaionModel extends BaseModel implements VideoEvaluationContract.VideoEvaluationModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VideoCourseEvalutaionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so both fields are null for the rest of the object's
        // life.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<VideoCourseEvalBean>> onEvaluationList(String videoId, int type, int page, int pageSize) {
        // Arguments keep their order: videoId, type, page, pageSize. No paging validation is done
        // here, so page 0 or a negative pageSize reach the service as given.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onEvaluationList(videoId, type, page, pageSize);
    }

    @Override
    public Observable<BaseBean<VideoCourseEvalBean.ListsBean>> onEvalution(int id, String videoId, int type, String evaluation, String score) {
        // Delegates to the service's onEvaluation with the same five arguments that
        // VideoCourseModel.onEvalution forwards. score stays a String and is not parsed here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onEvaluation(id, videoId, type, evaluation, score);
    }
}
