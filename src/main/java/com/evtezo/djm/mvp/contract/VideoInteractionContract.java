/*
 * Handles actions around a video. The model collects and uncollects, praises and unpraises, adds
 * comments, loads the video with onVideo, and follows or unfollows a user. The view shows
 * comments, the video with its recommendations, and success, toast, failure and error states.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

import java.util.List;

public interface VideoInteractionContract {
    interface VideoInteractionView extends IView {
        void showComment(CommentBean commentBean);
        void showHomeDetail(HomeBean homeBean, List<HomeBean> recommends);
        void showError();
        void showEmpty();
        void onCollectSuccess();
        void dismissLoading();
        void showToast(String msg);
        void showMessage6(String msg);
        void showFailure(String msg);
    }

    interface VideoInteractionModel extends IModel{
        Observable<BaseBean<JsonObject>> onCollect(String videoId, String title, String coverUrl);
        Observable<BaseBean<JsonObject>> onCancelCollect(String videoId);
        Observable<BaseBean<JsonObject>> onPraise(String touserid, String userId, String videoId);
        Observable<BaseBean<JsonObject>> onUnPraise(String videoId);
        /**
         * Takes content_type as an int and typeid as a String, unlike ArticleContract's
         * addComment, which takes an int articleId.
         */
        Observable<BaseBean<JsonObject>> addComment(String touserid, int content_type, String typeid, String nickname, String parentid, String content, String userId);
        Observable<BaseBean<HomeBean>> onVideo(String touserid, String userId, String videoId);
        Observable<BaseBean<JsonObject>> follow(String touserid);
        Observable<BaseBean<JsonObject>> cancelFollow(String touserid);
    }
}
