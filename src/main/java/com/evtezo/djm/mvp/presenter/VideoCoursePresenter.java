/*
 * Activity-scoped presenter for the course detail screen. It submits an evaluation, loads the
 * course detail, and adds or cancels a collection. Every request runs on the io scheduler,
 * delivers on the main thread, is bound to the view's lifecycle, and uses its own subscriber built
 * with the injected errorHandler. Adding and cancelling a collection are separate calls with
 * separate subscribers, so the view learns the outcome of each independently.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.VideoCourseDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class VideoCoursePresenter extends BasePresenter<VideoCourseDetailContract.VideoCourseDetailModel, VideoCourseDetailContract.VideoCourseDetailView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoCoursePresenter(VideoCourseDetailContract.VideoCourseDetailModel model, VideoCourseDetailContract.VideoCourseDetailView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown. Requests started later would hand a
        // null errorHandler to their subscriber.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
    /**
     * 提交评论
     */
    public void submitEvaluation(int id, String videoId, int type, String evaluation, String score) {
        // The content and score are also passed to the subscriber along with the response.
        mModel.onEvalution(id, videoId, type, evaluation, score).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoCourseEvaluationSubscriber(this, errorHandler,evaluation,score));

    }
    public void cancelCollection(String videoCode, int type) {
        // The code and type go to the model's cancel call. The reply is handled by
        // VideoCourseSubscriber.
        mModel.onCollectionCancle(videoCode, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoCourseSubscriber(this, errorHandler));

    }
    public void loadDetail(String videoCode, int videoType) {
        // The detail reply is processed by VideoCourseDetailSubscriber, which receives only this
        // presenter and the error handler.
        mModel.onDetail(videoCode, videoType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoCourseDetailSubscriber(this, errorHandler));
    }
    public void addCollection(String videoCode, int videoType) {
        // Adding a collection reports through VideoCourseMessageSubscriber, not the subscriber
        // used for cancelling.
        mModel.onCollectionAdd(videoCode, videoType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoCourseMessageSubscriber(this, errorHandler));

    }
}
