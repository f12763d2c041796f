/*
 * Implements ReportContract.Model, with each call obtaining HomeService from the repository
 * manager and returning its Observable without subscribing. One call loads a list of strings for
 * an int type, and two others submit a report, one of them without the reason string.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ReportContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ReportModel extends BaseModel implements ReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The int type is the only argument, and the response body is typed as a list of strings.
     */
    @Override
    public Observable<BaseBean<List<String>>> requestReportData(int type) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .requestReportData(type);
    }

    /**
     * Unlike onCommentReport, this also sends a reason string ahead of reportType and type; both
     * calls return untyped JsonObject bodies.
     */
    @Override
    public Observable<BaseBean<JsonObject>> report(String reason, String reportType, String type) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .onReport(reason, reportType, type);
    }
    @Override
    public Observable<BaseBean<JsonObject>> onCommentReport(String reportType, String type){
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .onCommentReport(reportType,type);
    }
}
