/*
 * Implements ReplyContract.Model against HomeService, where each method uses its isProject flag to
 * choose between a project endpoint and a regular one. The chosen Observable is returned without
 * subscribing, and the repository manager comes from the base class.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ReplyContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Bound to the fragment scope, unlike the activity-scoped models in this package.
 */
@FragmentScope
public class ReplyModel extends BaseModel implements ReplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> addReply(String workId,int sence, String content, String toUid, String replyId, boolean isProject) {
        // Project comments go to addSpecialComment, which takes no sence value, so sence is
        // ignored on this branch.
        if (isProject){
            return mRepositoryManager.obtainRetrofitService(HomeService.class)
                    .addSpecialComment(workId,content,toUid,replyId);
        }else {
            // The regular endpoint takes two more arguments, which are always sent here as empty
            // strings.
            return mRepositoryManager.obtainRetrofitService(HomeService.class)
                    .addComment(workId,sence,content,toUid,replyId,"","");
        }
    }

    @Override
    public Observable<BaseBean<JsonObject>> getReplyList(String workId, String lastId, int smallVideo, int playId, boolean isProject) {
        // Both branches pass the same four values; only the endpoint differs, and isProject itself
        // is never sent.
        if (isProject){
            return mRepositoryManager.obtainRetrofitService(HomeService.class)
                    .getProjectReplyList(workId,lastId,smallVideo,playId);
        }else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class)
                    .getReplyList(workId,lastId,smallVideo,playId);
        }
    }

    @Override
    public Observable<BaseBean<JsonObject>> deleteComment(String id,String workId,boolean isProject){
        if (isProject){
            return mRepositoryManager.obtainRetrofitService(HomeService.class)
                    .deleteProjectComment(id,workId);
        }else {
            return mRepositoryManager.obtainRetrofitService(HomeService.class)
                    .deleteComment(id,workId);
        }
    }
}
