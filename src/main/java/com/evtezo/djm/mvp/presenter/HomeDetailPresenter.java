/*
 * Drives the detail screen's network actions through ArticleModel2: praising, collecting,
 * commenting, and loading dynamic, article and project data. Each public method builds one model
 * Observable, runs it on the IO scheduler and delivers results on the Android main thread. It then
 * ties the stream to the view's lifecycle and hands it to a dedicated subscriber that updates the
 * view. The four injected fields are set after construction by the members injector and cleared in
 * onDestroy, so a request started after onDestroy would pass a null rxErrorHandler to its
 * subscriber.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class HomeDetailPresenter extends BasePresenter<ArticleContract.ArticleModel2, ArticleContract.ArticleView> {
    /**
     * Shared by every subscriber created here for routing failures; it is assigned by injection
     * only after the constructor returns.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public HomeDetailPresenter(ArticleContract.ArticleModel2 model, ArticleContract.ArticleView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the injected references are then dropped so the presenter
        // no longer holds the Application or the other injected objects.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    //点赞,取消点赞
    public void praise(String subId, boolean cancel, String corParentId, String toUserId, boolean isShort) {
        Observable<BaseBean<com.google.gson.JsonObject>> observable;
        // cancel selects the undo request. Only the praise request carries corParentId and
        // toUserId, while isShort goes to both.
        if (cancel) {
            observable = mModel.onUnPraise(subId, isShort);
        } else {
            observable = mModel.onPraise(subId, corParentId, toUserId, isShort);
        }

        // bindToLifecycle ends the subscription with the view's lifecycle, and safeSubscribe wraps
        // the subscriber so that an exception thrown from its onNext is passed to its onError.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new HomeDetailActionSubscriber(this,rxErrorHandler));
    }

    //加载 动态相关数据
    public void loadDynamic(String id, String corParentId, String corSubId) {

        // The three ids go to the model as given; HomeDataSubscriber handles the result.
        mModel.onDynamic(id, corParentId, corSubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new HomeDataSubscriber(this, rxErrorHandler));
    }


    //加载详情
    public void loadArticleDetail(String id, String corParentId, String corSubId) {
        // Same pipeline and ids as loadDynamic, but it uses the detail request and its own
        // subscriber.
        mModel.onArticleDetail(id, corParentId, corSubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new HomeDetailErrorSubscriber(this, rxErrorHandler));
    }

    //切换收藏
    public void toggleCollect(boolean cancel, String id, int type, String img, String title, boolean isShort) {
        Observable<BaseBean<com.google.gson.JsonObject>> observable;
        // cancel picks the uncollect request, which needs only id, type and isShort; img and title
        // are sent only when collecting.
        if (cancel) {
            observable = mModel.onCancelCollect(id, type, isShort);
        } else {
            observable = mModel.onCollect(id, type, img, title, isShort);
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new HomeDetailSubscriber(this, rxErrorHandler));
    }


    //评论服务
    public void addComment(String id, int referType, String comment, String replyId, String replyUserId, String replyName, String replyContent, boolean isShort) {

        // All eight arguments reach the model unchanged.
        mModel.addComment(id, referType, comment, replyId, replyUserId, replyName, replyContent, isShort)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new CommentSubscriber(this, rxErrorHandler));
    }

    //加载项目信息
    public void loadProjectDetail(String id) {
        mModel.onProjectDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new ProjectInfoSubscriber(this, rxErrorHandler));
    }

    //加载项目列表(每页5条)
    public void loadProjectList(String userId, int page) {
        // The page size is fixed at 5 here; callers supply only the page number.
        mModel.onProjectList(userId, page, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new HomeListSubscriber(this, rxErrorHandler));
    }

}
