/*
 * Rx subscriber that turns a praise-list response into DetailPraiseBean objects and drives the
 * presenter's View2. onNext reads the "list" array from the response data, maps each element with
 * Gson, and either shows the list or, depending on isLoadMore, shows the empty state or stops
 * load-more. onError lets the base RxErrorHandler subscriber report first, then ends the load-more
 * or refresh indicator.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.PraiseContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailPraiseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DetailPraiseSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    /**
     * True when the request fetches a further page rather than refreshing; it selects which view
     * callbacks run and is passed on to showPraiseList.
     */
    final boolean isLoadMore;
    final DetailPraisePresenter presenter;

    DetailPraiseSubscriber(DetailPraisePresenter presenter, RxErrorHandler handler, boolean isLoadMore) {
        super(handler);
        this.presenter = presenter;
        this.isLoadMore = isLoadMore;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // A failed page fetch stops the load-more footer, while a failed refresh switches the
        // refresh indicator off.
        if(this.isLoadMore) {
            ((PraiseContract.View2)this.presenter.mRootView).stopLoadMore();
        } else {
            ((PraiseContract.View2)this.presenter.mRootView).setRefreshing(false);
        }

    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((PraiseContract.View2)this.presenter.mRootView).setRefreshing(true);
        // A null bean, a non-200 code or missing data all lead to stopLoadMore, whatever
        // isLoadMore is.
        if(bean != null && bean.getCode() == 200 && bean.getData() != null) {
            try {
                // The Gson JsonObject is written out as text and parsed again as an org.json
                // object; optJSONArray returns null when "list" is missing or is not an array.
                JSONObject e = new JSONObject(bean.getData().toString());
                JSONArray array = e.optJSONArray("list");
                if(array != null && array.length() > 0) {
                    List detailPraiseBeens = new ArrayList();

                    for(int i = 0; i < array.length(); ++i) {
                        JSONObject obj = array.optJSONObject(i);
                        // Each element is written back to text and mapped by Gson into a
                        // DetailPraiseBean, so the list keeps the array's order.
                        detailPraiseBeens.add(new Gson().fromJson(obj.toString(), DetailPraiseBean.class));
                    }

                    if(detailPraiseBeens.size() > 0) {
                        ((PraiseContract.View2)this.presenter.mRootView).showPraiseList(detailPraiseBeens, this.isLoadMore);
                    } else if(this.isLoadMore) {
                        ((PraiseContract.View2)this.presenter.mRootView).showEmpty();
                    } else {
                        ((PraiseContract.View2)this.presenter.mRootView).showEmpty();
                    }
                } else if(this.isLoadMore) {
                    ((PraiseContract.View2)this.presenter.mRootView).showEmpty();
                }
            } catch (JSONException ex) {
                // Malformed data is logged; on load-more the view is told the list is empty, and
                // on refresh nothing more happens.
                ex.printStackTrace();
                if(this.isLoadMore) {
                    ((PraiseContract.View2)this.presenter.mRootView).showEmpty();
                }
            }
        } else {
            ((PraiseContract.View2)this.presenter.mRootView).stopLoadMore();
        }

    }
}
