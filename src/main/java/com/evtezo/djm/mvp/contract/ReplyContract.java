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

        /**
         * The flag turns the refresh indicator on or off.
         */
        void showRefreshing(boolean b);

        void showReply(ReplyBean reply);

        void showLoading7();

        /**
         * The boolean tells the view whether to replace the list or append to it.
         */
        void showReplies(List<ReplyBean> list, CommentBean bean, boolean b);

        void showNoMore();

        void showEmpty();

        void hideLoading11();

        void showError(String msg);
    }

    interface Model extends IModel {

        /**
         * The trailing boolean is passed through unchanged.
         */
        Observable<BaseBean<e.c.b.z>> addReply(String type, int id, String content, String userId, String token, boolean b);

        Observable<BaseBean<e.c.b.z>> deleteComment(String commentId, String userId, boolean b);

        /**
         * Paged by page; s and i are passed through without being read here.
         */
        Observable<BaseBean<e.c.b.z>> getReplyList(String commentId, String s, int page, int i, boolean b);
    }
}
