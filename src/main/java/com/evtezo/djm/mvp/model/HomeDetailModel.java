/*
 * Routes the data calls for dynamic, project, article and forward details, and for praise,
 * collect, follow and comment actions. Each ArticleContract.ArticleModel2 method becomes one call
 * on the HomeService taken from the repository manager that BaseModel holds. Most action methods
 * take an isTrend flag that switches to a token-only Special endpoint and drops the other
 * arguments. The injected Gson and Application are set after construction and cleared in
 * onDestroy, so the model is not meant to be used once destroyed.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ArticleContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;
import com.evtezo.djm.mvp.model.entry.ProjectInfoBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HomeDetailModel extends BaseModel implements ArticleContract.ArticleModel2 {
    /**
     * Set by field injection after the constructor returns, so it is null during construction and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager comes in through the constructor. BaseModel keeps it as
     * mRepositoryManager, which every request method below reads.
     */
    @Inject
    public HomeDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown, so any later read of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<HomeBean>> onDynamic(String token, String uid, String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onDynamicDetial(token, uid, id);
    }

    @Override
    public Observable<BaseBean<HomeListBean>> onProjectList(String token, int limit, int curr) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onProjectList(token, limit, curr);
    }

    @Override
    public Observable<BaseBean<ProjectInfoBean>> onProjectDetail(String token) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onProjectDetail(token);
    }

    @Override
    public Observable<BaseBean<DetailListBean>> onArticleDetail(String token, String uid, String id) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onArticleDetail(token, uid, id);
    }

    @Override
    public Observable<BaseBean<HomeBean>> onForward(String token) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onForwardDetail(token);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onPraise(String token, String userId, String typeId, boolean isTrend) {
        // With isTrend true only the token goes out, so userId and typeId are ignored. For
        // example, onPraise(t, "5", "2", true) becomes onSpecialPraise(t), while the same call
        // with false becomes onPraise(t, "5", "2").
        if (isTrend) {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onSpecialPraise(token);
        } else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onPraise(token, userId, typeId);
        }
    }

    @Override
    public Observable<BaseBean<JsonObject>> onUnPraise(String token, boolean isTrend) {
        // Neither branch takes more than the token; isTrend only picks which endpoint receives it.
        if (isTrend) {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onSpecialUnPraise(token);
        } else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onUnPraise(token);
        }
    }

    @Override
    public Observable<BaseBean<JsonObject>> onCollect(String token, int userId, String typeId, String classId, boolean isTrend) {
        // The trend branch sends only the token, so userId, typeId and classId matter only when
        // isTrend is false.
        if (isTrend) {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onSpecialCollect(token);
        } else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onCollect(token, userId, typeId, classId);
        }
    }

    @Override
    public Observable<BaseBean<JsonObject>> onCancelCollect(String token, int type, boolean isTrend) {
        // type is passed on only in the non-trend branch.
        if (isTrend) {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onSpecialCancelCollect(token);
        } else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).onCancelCollect(token, type);
        }
    }

    @Override
    public Observable<BaseBean<JsonObject>> follow(String articleId) {
        // Only articleId varies; the second and third arguments are always empty strings.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).follow(articleId,"","");
    }

    @Override
    public Observable<BaseBean<JsonObject>> cancelFollow(String articleId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).cancelFollow(articleId);
    }

    @Override
    public Observable<BaseBean<JsonObject>> addComment(String userId, int articleId, String content, String commentId, String toUid, String link, String title,boolean isTrend) {
        // The trend branch keeps userId, content, commentId and toUid but drops articleId, link
        // and title, which only the regular addComment receives.
        if (isTrend){
            return mRepositoryManager.obtainRetrofitService(HomeService.class).addSpecialComment(userId, content, commentId, toUid);
        } else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class).addComment(userId, articleId, content, commentId, toUid, link, title);
        }
    }
}
