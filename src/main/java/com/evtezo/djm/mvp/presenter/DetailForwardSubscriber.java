/*
 * Turns one page of forward records into DetailForwardBean objects for ForwardContract.View2. The
 * Gson JsonObject payload is reserialized, its "list" array is read with org.json, and each
 * element is mapped back through Gson. The result goes to showForwardList. The refresh flag fixed
 * at construction decides how empty, failed or errored results are reported: empty state or
 * stopRefresh on a refresh, stopLoadMore or setRefreshing(false) on a load-more.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.mvp.contract.ForwardContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailForwardBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class DetailForwardSubscriber  extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final DetailForwardPresenter presenter;




    /**
     * True for a refresh load, false for a load-more. It is forwarded to showForwardList and
     * selects which view call handles empty pages and errors.
     */
    final boolean refresh;

    DetailForwardSubscriber(DetailForwardPresenter presenter, RxErrorHandler errorHandler, boolean refresh) {
        super(errorHandler);
        this.presenter = presenter;

        this.refresh = refresh;
    }
    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // Errors stop the refresh indicator on a refresh, but call setRefreshing(false) on a
        // load-more.
        if (refresh) {
            ((ForwardContract.View2) this.presenter.mRootView).stopRefresh();
        } else {
            ((ForwardContract.View2) this.presenter.mRootView).setRefreshing(false);
        }
    }

    @Override
    public void onNext(BaseBean<JsonObject> bean) {
        ((ForwardContract.View2) this.presenter.mRootView).setRefreshing(true);
        // A null bean, any code other than 200, or null data all end in stopRefresh, whichever
        // kind of load this is.
        if (bean != null && bean.getCode() == 200 && bean.getData() != null) {

            try {
                // The payload is converted from Gson's tree to an org.json object by way of its
                // string form. optJSONArray yields null when "list" is absent or not an array,
                // which sends control to the empty-page branch.
                JSONArray jsonArray = (new JSONObject(
                        bean.getData().toString())).optJSONArray("list");
                if (jsonArray != null && jsonArray.length() > 0) {
                    List<DetailForwardBean> transfer_list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // One bean is added per array element, so a three-element array gives a
                        // three-item list in array order.
                        transfer_list.add(new Gson().fromJson(jsonArray.optJSONObject(i).toString(), DetailForwardBean.class));
                    }
                    if (transfer_list.size() > 0) {
                        ((ForwardContract.View2) this.presenter
                                .mRootView).showForwardList(transfer_list, refresh);
                    } else {
                        if (refresh) {
                            ((ForwardContract.View2) this.presenter
                                    .mRootView).showEmpty();
                        } else {
                            ((ForwardContract.View2) this.presenter
                                    .mRootView).stopLoadMore();
                        }
                    }
                } else {
                    // On load-more an empty page ends load-more.
                    if (refresh) {
                        ((ForwardContract.View2) this.presenter
                                .mRootView).showEmpty();
                    } else {
                        ((ForwardContract.View2) this.presenter
                                .mRootView).stopLoadMore();
                    }
                }

            } catch (JSONException j) {
                // A parse failure shows the empty state only on a refresh. On a load-more the view
                // receives no further call here.
                j.printStackTrace();
                if (refresh) {
                    ((ForwardContract.View2) this.presenter
                            .mRootView).showEmpty();
                }
            }
        } else {
            ((ForwardContract.View2) this.presenter
                    .mRootView).stopRefresh();
        }
    }
}
