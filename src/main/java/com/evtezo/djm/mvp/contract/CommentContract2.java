/*
 * Pairs a view that shows a paged List<CommentBean> and a refresh flag with a model whose
 * getCommentList returns a raw JsonObject inside BaseBean. Neither interface maps that JsonObject
 * to CommentBean.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.JsonObject;

public interface CommentContract2 {
    interface View2 extends IView {
        void showComments(List<CommentBean> userList, boolean refresh);
        void setRefreshing(boolean refresh);
        void stopRefresh();
        void stopLoadMore();
        void showEmpty();
    }

    interface Model extends IModel {
        /**
         * The payload type JsonObject is used as it stands.
         */
        Observable<BaseBean<JsonObject>> getCommentList(String token, int id, int page,boolean refresh);
    }
}
