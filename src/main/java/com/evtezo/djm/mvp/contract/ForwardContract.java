/*
 * Pairs a view that takes a List<DetailForwardBean> plus a refresh flag with getForwardList, which
 * returns a raw JsonObject in BaseBean. The mapping from that JsonObject to DetailForwardBean is
 * in neither interface.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailForwardBean;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.JsonObject;

public interface ForwardContract {
    interface View2 extends IView {
        void showForwardList(List<DetailForwardBean> userList, boolean refresh);
        void setRefreshing(boolean refresh);
        void stopRefresh();
        void stopLoadMore();
        void showEmpty();
    }

    interface Model extends IModel {
        /**
         * Returns the JsonObject payload unchanged.
         */
        Observable<BaseBean<JsonObject>> getForwardList(String token, int id, int page, boolean refresh);
    }
}
