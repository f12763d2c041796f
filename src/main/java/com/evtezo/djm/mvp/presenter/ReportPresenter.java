/*
 * Fetches the list of report reasons and submits reports against a comment or a piece of content.
 * Submissions show the loading indicator before the request starts. Each request runs on io, is
 * observed on the main thread and is bound to the view's lifecycle. A dedicated subscriber built
 * with this presenter handles each result.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ReportContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ReportPresenter extends BasePresenter<ReportContract.Model, ReportContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ReportPresenter(ReportContract.Model model, ReportContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadReportReasons(int type) {
        // any type other than 2 is requested as 1
        if (type != 2) {
            type = 1;
        }
        // The model only ever receives 1 or 2 here. For example, a type of 7 is sent as 1.
        mModel.requestReportData(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ReportListSubscriber(this, errorHandler));
    }

    public void reportComment(String commentId, String description) {
        // showLoading runs before the request so the indicator covers the network call. This
        // method never hides it, so hiding is left to ReportResultSubscriber.
        mRootView.showLoading();
        mModel.onCommentReport(commentId, description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ReportResultSubscriber(this, errorHandler));
    }

    public void reportContent(String contentId, String description, String type) {
        mRootView.showLoading();
        // Here type is a string passed through as it is. It is not normalised the way the int type
        // in loadReportReasons is.
        mModel.report(contentId, description, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ReportSubscriber(this, errorHandler));
    }
}
