/*
 * Fragment-scoped presenter for course evaluations with two requests. loadEvaluationList fetches a
 * page of evaluations, and submitEvaluation posts a new one. Both follow the same chain: io
 * scheduler for the call, main thread for delivery, lifecycle binding to the view, and a dedicated
 * subscriber built with the injected errorHandler. onDestroy nulls the injected fields, so neither
 * request should start after teardown.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.VideoEvaluationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 课程评价
 */
@FragmentScope
public class VideoCourseEvalutaionPresenter extends BasePresenter<VideoEvaluationContract.VideoEvaluationModel, VideoEvaluationContract.VideoEvaluationView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoCourseEvalutaionPresenter(VideoEvaluationContract.VideoEvaluationModel model, VideoEvaluationContract.VideoEvaluationView view) {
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
    /**
     * 评论列表
     */
    public void loadEvaluationList(String commitId, int rateType, int pageNum) {
        // The page size is fixed at 20, and pageNum is forwarded unchanged. For example, pageNum 2
        // requests the page of 20 entries that the model defines as page 2.
        mModel.onEvaluationList(commitId, rateType, pageNum, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoCourseEvalSubscriber(this, errorHandler)
                );
    }

    /**
     * 提交评论
     */
    public void submitEvaluation(int rateType, String resourceId, int score, String contentDesc, String imgUrl) {
        // contentDesc and imgUrl go both to the model and to VideoCourseEvalSubscriber2. The
        // subscriber therefore still has the submitted text and image URL when the reply arrives.
        mModel.onEvalution(rateType, resourceId, score, contentDesc, imgUrl).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoCourseEvalSubscriber2(this, errorHandler,contentDesc,imgUrl));

    }

}
