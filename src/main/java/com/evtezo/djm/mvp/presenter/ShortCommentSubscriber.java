/*
 * Turns the reply to a ShortCommentPresenter comment request into a CommentBean and hands it to
 * the view.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.Gson;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;

import com.google.gson.JsonObject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ShortCommentSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final ShortCommentPresenter presenter;

    ShortCommentSubscriber(ShortCommentPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The comment error text is read through AppInitializer rather than the presenter's
        // application, after the library handler has run.
        presenter.mRootView.showError(AppInitializer.getString(R.string.comment_error));
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        // Both conditions are needed: a 200 reply with null data takes the error path with the
        // server message instead of being parsed. Otherwise the payload is serialized to text and
        // read by a new Gson instance into a CommentBean.
        if (data.getCode() == 200 && data.getData() != null) {
            CommentBean commentBean = new Gson().fromJson(data.getData().toString(), CommentBean.class);
            presenter.mRootView.showComment(commentBean);
        } else {
            presenter.mRootView.showError(data.getMsg());
        }
    }
}
