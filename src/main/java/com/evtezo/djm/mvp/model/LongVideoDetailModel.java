/*
 * Video interaction requests: posting comments, praise and unpraise, collect and cancel, follow
 * and unfollow, and fetching a video. Each method takes the HomeService Retrofit interface from
 * the inherited repository manager and returns that call's Observable unchanged, so threading,
 * retries and error handling rest with the caller. Several calls add fixed arguments the caller
 * cannot change. Gson and Application are filled by field injection after construction and nulled
 * in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LongVideoDetailModel extends BaseModel implements VideoInteractionContract.VideoInteractionModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public LongVideoDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<JsonObject>> addComment(String targetId, int type, String content,
                                                      String replyType, String replyId, String replyUserId, String replyUserNick) {
        // All seven arguments are forwarded in order with no defaults or checks, so null or empty
        // reply fields are handed to the service method exactly as given.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).addComment(targetId, type, content,
                replyType, replyId, replyUserId, replyUserNick);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onCancelCollect(String targetId) {
        // The same constant 3 is sent by onCollect, so a collect made here and its cancel carry
        // matching values.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onCancelCollect(targetId, 3);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onUnPraise(String targetId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onUnPraise(targetId);

    }

    @Override
    public Observable<BaseBean<JsonObject>> onPraise(String targetId, String replyUserId, String replyUserNick) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onPraise(targetId, replyUserId, replyUserNick);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onCollect(String targetId, String replyUserId, String replyUserNick) {
        // For example onCollect("42", "7", "nick") becomes HomeService.onCollect("42", 3, "7",
        // "nick"): the constant is inserted as the second argument.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onCollect(targetId, 3, replyUserId, replyUserNick);

    }

    @Override
    public Observable<BaseBean<JsonObject>> follow(String userId) {
        // Only the user id comes from the caller; the other two arguments are always empty
        // strings, whereas cancelFollow sends the id alone.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).follow(userId, "", "");

    }

    @Override
    public Observable<BaseBean<JsonObject>> cancelFollow(String userId) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).cancelFollow(userId);

    }

    @Override
    public Observable<BaseBean<HomeBean>> onVideo(String targetId, String userId, String userNick) {
        // Here the fixed value goes as the string "3", not the int used by onCollect and
        // onCancelCollect.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onVideo(targetId, "3", userId, userNick);
    }

    @Override
    public void onDestroy() {
        // After base cleanup both injected fields become null, so none of this object's uses of
        // them may follow onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
