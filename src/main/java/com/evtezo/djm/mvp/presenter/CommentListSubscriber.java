/*
 * Parses a comment thread for ReplyPresenter. The response data is re-read as org.json, its
 * commentData object becomes a CommentBean and each replyList entry becomes a ReplyBean. Comment
 * and replies go to the view together with the refresh flag. A failed request turns the refreshing
 * indicator off only when isRefresh is false.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.ReplyBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CommentListSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final ReplyPresenter presenter;
    /**
     * Passed unchanged to showReplies, and read in onError to decide whether to call
     * showRefreshing(false).
     */
    final boolean isRefresh;

    CommentListSubscriber(ReplyPresenter replyPresenter, RxErrorHandler h, boolean isRefresh) {
        super(h);
        this.presenter = replyPresenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onNext(BaseBean<JsonObject> data) {
        presenter.mRootView.showRefreshing(true);
        // A null reply, a non-200 code or missing data returns silently after the refreshing call
        // above, so the view gets no list.
        if (data == null || data.getCode() != 200 || data.getData() == null)
            return;
        try {
            JSONObject obj = new JSONObject(data.getData().toString());
            JSONObject item = obj.optJSONObject("commentData");
            CommentBean comment = null;
            if (item != null)
                comment = new Gson().fromJson(item.toString(), CommentBean.class);
            JSONArray arr = obj.optJSONArray("replyList");
            List<ReplyBean> list = new ArrayList<>();
            // An absent or empty replyList yields an empty list rather than null.
            if (arr != null && arr.length() > 0) {
                for (int j = 0; j < arr.length(); j++) {
                    item = arr.optJSONObject(j);
                    list.add(new Gson().fromJson(item.toString(), ReplyBean.class));
                }
            }
            presenter.mRootView.showReplies(list, comment, isRefresh);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (!isRefresh)
            presenter.mRootView.showRefreshing(false);
    }
}
