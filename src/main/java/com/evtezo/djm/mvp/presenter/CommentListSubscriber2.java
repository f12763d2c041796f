/*
 * Handles one page of a comment request for DetailCommentPresenter by turning the response's data
 * object into CommentBean items and reporting them to the presenter's root view. The loadMore flag
 * is fixed at construction and picks which view callbacks run on errors and on empty pages, so one
 * subscriber is made per request. Failures first pass through the RxErrorHandler base class and
 * then reset the view's refresh state. For example, data holding a commentList of two objects
 * yields two CommentBeans passed to showComments along with loadMore.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

class CommentListSubscriber2 extends ErrorHandleSubscriber<BaseBean<JsonObject>> {

    /**
     * The presenter whose mRootView gets every UI callback; its field is read directly, so this
     * class depends on sharing the presenter's package.
     */
    final DetailCommentPresenter presenter;
    final boolean loadMore;

    CommentListSubscriber2(DetailCommentPresenter presenter, RxErrorHandler rxErrorHandler, boolean loadMore) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.loadMore = loadMore;
    }

    @Override
    public void onError(Throwable t) {
        // The base class hands the failure to the shared RxErrorHandler before the view is
        // touched.
        super.onError(t);
        // A load-more failure calls stopRefresh, while a first-page failure only clears the
        // refreshing indicator.
        if (loadMore) {
            presenter.mRootView.stopRefresh();
        } else {
            presenter.mRootView.setRefreshing(false);
        }
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseBean) {
        presenter.mRootView.setRefreshing(true);
        // Success needs all three: a non-null bean, code 200 and non-null data; anything else goes
        // to stopRefresh at the end.
        boolean success = baseBean != null && baseBean.getCode() == 200 && baseBean.getData() != null;
        if (success) {
            try {
                // the payload is re-parsed as JSON and each "commentList" entry mapped to a CommentBean
                JSONObject jsonObject = new JSONObject(baseBean.getData().toString());
                JSONArray array = jsonObject.optJSONArray("commentList");
                if (array != null && array.length() > 0) {
                    List<CommentBean> datas = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        // Each entry is turned back into text and read by a new Gson, so the list
                        // keeps the server's order and has one bean per array element.
                        datas.add(new Gson().fromJson(array.optJSONObject(i).toString(), CommentBean.class));
                    }
                    if (datas.size() > 0) {
                        // loadMore is forwarded with the list so the view gets both the items and
                        // the kind of request.
                        presenter.mRootView.showComments(datas, loadMore);
                    } else {
                        if (loadMore) {
                            presenter.mRootView.showEmpty();
                        } else {
                            presenter.mRootView.stopLoadMore();
                        }
                    }
                } else {
                    // A missing or empty commentList shows the empty state only for load-more
                    // requests; a first-page request leaves the view unchanged.
                    if (loadMore) {
                        presenter.mRootView.showEmpty();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // A payload that can't be parsed again is treated like an empty load-more page.
                if (loadMore) {
                    presenter.mRootView.showEmpty();
                }
            }
        } else {
            presenter.mRootView.stopRefresh();
        }
    }
}
