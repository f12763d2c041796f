/*
 * Declares reply threads. The model adds a reply, deletes a comment and loads pages of replies,
 * each returned as a raw JsonObject. The view takes ReplyBean lists and paging states such as no
 * more, empty and load-more finished.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.ReplyBean;

import io.reactivex.Observable;

import java.util.List;

public interface ReplyContract {

    interface View2 extends IView {

        void showRefreshing(boolean b);

        void showReply(ReplyBean reply);

        void showLoadError();

        /**
         * Gets the parent CommentBean along with the replies and a boolean.
         */
        void showReplies(List<ReplyBean> list, CommentBean bean, boolean b);

        void showNoMore();

        void showEmpty();

        void finishLoadMore();

        void showError(String msg);
    }

    interface Model extends IModel {

        Observable<BaseBean<com.google.gson.JsonObject>> addReply(String type, int id, String content, String userId, String token, boolean b);

        Observable<BaseBean<com.google.gson.JsonObject>> deleteComment(String commentId, String userId, boolean b);

        Observable<BaseBean<com.google.gson.JsonObject>> getReplyList(String commentId, String s, int page, int i, boolean b);
    }
}
