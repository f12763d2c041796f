/*
 * Pairs a view and a model for an article screen. The model returns RxJava Observables of
 * BaseBean-wrapped payloads for collect, forward, praise, detail, project list, dynamic, project
 * detail, comment and follow calls. The view gets the results as HomeBean, CommentBean or list
 * callbacks. The two sides share no state; only the entity types link them.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;
import com.evtezo.djm.mvp.model.entry.ProjectInfoBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

import java.util.List;

public interface ArticleContract {

    interface ArticleView extends IView {
        void showEmpty();

        void onPraiseToggled();

        void showList(List<HomeBean> articleList);

        void showComment(CommentBean bean);

        void showDetail(HomeBean homeBean);

        /**
         * Receives the item and its hot list in one call, so both arrive together.
         */
        void showHomeItem(HomeBean homeBean, List<HomeBean> hotList);

        void showMoreHomeItems(HomeBean homeBean, List<HomeBean> hotList);

        void postItemInfoEvent();
    }

    interface ArticleModel2 extends IModel {
        /**
         * The boolean isHot is taken by collect, cancel-collect, praise and unpraise alike. Type
         * is an int here but a String on onPraise and onArticleDetail.
         */
        Observable<BaseBean<JsonObject>> onCollect(String videoId, int type, String title, String cover, boolean isHot);

        Observable<BaseBean<HomeBean>> onForward(String videoId);

        Observable<BaseBean<JsonObject>> onCancelCollect(String videoId, int type, boolean isHot);

        Observable<BaseBean<JsonObject>> onPraise(String videoId, String userId, String type, boolean isHot);

        Observable<BaseBean<JsonObject>> onUnPraise(String videoId, boolean isHot);

        Observable<BaseBean<DetailListBean>> onArticleDetail(String videoId, String userId, String type);

        Observable<BaseBean<HomeListBean>> onProjectList(String id, int p, int rows);

        Observable<BaseBean<HomeBean>> onDynamic(String articleId, String userId, String type);

        Observable<BaseBean<ProjectInfoBean>> onProjectDetail(String id);

        /**
         * Unlike the other methods, which take ids as Strings, this one takes an int articleId;
         * the boolean isAnonymous is sent with the comment.
         */
        Observable<BaseBean<JsonObject>> addComment(String userId, int articleId, String nickname, String parentId, String commentContent, String avatar, String imgUrl, boolean isAnonymous);

        Observable<BaseBean<JsonObject>> follow(String userId);

        Observable<BaseBean<JsonObject>> cancelFollow(String userId);
    }
}
