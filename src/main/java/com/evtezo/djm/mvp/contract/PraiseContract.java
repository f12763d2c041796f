/*
 * Pairs a view that takes a List<DetailPraiseBean> plus a refresh flag with getPraiseList, which
 * returns a raw JsonObject in BaseBean. The mapping from that JsonObject to DetailPraiseBean lies
 * in neither interface.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailPraiseBean;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.JsonObject;

public interface PraiseContract {
    interface View2 extends IView {
        void showPraiseList(List<DetailPraiseBean> userList, boolean refresh);
        void setRefreshing(boolean refresh);
        void stopRefresh();
        void stopLoadMore();
        void showEmpty();
    }

    interface Model extends IModel {
        /**
         * Returns the JsonObject payload unchanged.
         */
        Observable<BaseBean<JsonObject>> getPraiseList(String token, int id, int page, boolean refresh);
    }
}
