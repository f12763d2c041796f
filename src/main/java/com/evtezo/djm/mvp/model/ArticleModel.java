/*
 * Gives the article posting and editing screens their network calls through
 * PostArticleContract.Model. Each method gets the HomeService Retrofit interface from the
 * repository manager inherited from BaseModel and returns that service's Observable unchanged. The
 * request runs when a caller subscribes to the returned Observable. The injected Gson and
 * Application fields are cleared in onDestroy, so this model should not be used after it is
 * destroyed.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PostArticleContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DomainBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ArticleModel extends BaseModel implements PostArticleContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly after
     * construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<DomainBean>> getDomain() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getDomain();
    }

    @Override
    public Observable<BaseBean<List<TokenBean>>> getToken(String type) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getToken(type);
    }

    @Override
    public Observable<BaseBean<List<TokenBean>>> getTokenForEdit(String type) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getTokenForEdit(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup; from here on both fields read as null in this instance.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> postArticle(String title, String body, String cover,
                                               int category_id, int type_id) {
        // Only title, body, cover and the two ids come from the caller. The six remaining service
        // arguments are always 0, 0 and four empty strings.
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .postArticle(title, body, cover, category_id, type_id, 0, 0, "", "",
                        "", "");
    }

    @Override
    public Observable<BaseBean> saveEditArticle(String articleId, String title, String body, String cover) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .saveEditArticle(articleId, title, body, cover);
    }
}
