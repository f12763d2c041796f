/*
 * Fragment-scoped model behind CommentContract.Model that posts a comment through HomeService,
 * reached from the inherited repository manager. Gson and Application are set by field injection
 * after construction and dropped in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.CommentContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class ShortCommentModel extends BaseModel implements CommentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShortCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> addComment(String tags, int shortFilmId, String content, String type, String userId, String nickName, String userImg) {
        // All seven values pass through in the same order with no check; only shortFilmId is an
        // int, and the user details travel as strings.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).addComment(tags, shortFilmId, content, type, userId, nickName, userImg);
    }
}
