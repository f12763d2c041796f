/*
 * Article preview requests for ArticlePreviewContract. Both methods yield a BaseBean of
 * DetailListBean. onPreviewArticle forwards id, type and token to HomeService.onArticleDetail,
 * while onPreviewEditArticle forwards only an id to HomeService.onPreviewArticle. Gson and
 * Application are field-injected and released in onDestroy, and neither request method reads them.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ArticlePreviewContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description 此类是[文章预览]
 */
@ActivityScope
public class PreviewArticleModel extends BaseModel implements ArticlePreviewContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PreviewArticleModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are nulled after the base teardown, so they must not be used after
        // onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseBean<DetailListBean>> onPreviewArticle(String id, String type, String token) {
        HomeService mService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        return mService.onArticleDetail(id, type, token);
    }

    @Override
    public Observable<BaseBean<DetailListBean>> onPreviewEditArticle(String id) {
        HomeService mService = mRepositoryManager.obtainRetrofitService(HomeService.class);
        // Only the id is sent here. No type or token is passed, unlike the method above.
        return mService.onPreviewArticle(id);
    }
}
