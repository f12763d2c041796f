/*
 * Follows the home feed's list flow without banners. getHomeList pages home items by type, tag,
 * activity, label and sort, and the praise and follow calls return bare JsonObject payloads. The
 * view reports through list, item, empty, network-error, failure and tip callbacks.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

import java.util.List;

public interface HomeListContract  {
    interface HomeListView extends IView {
        void showItem(HomeBean item);
        void showHomeList(List<HomeBean> list, boolean hasMore, int offset);
        void setRefreshing(boolean state);
        void updateItem(HomeBean item);
        void showEmptyView();
        void showNetworkError();
        void showFailure(String msg);
        void showTipMessage(String msg);
        void setLoadMore(boolean state);
        void dismissLoading();
    }

    interface HomeListModel extends IModel{
        /**
         * ActivityId and labelId are longs while the other filters are ints; the signature matches
         * the feed model's getHomeList.
         */
        Observable<BaseBean<HomeListBean>> getHomeList(int type, int pageNumber, int pageSize, int tagId, long activityId, long labelId, int sort);
        Observable<BaseBean<JsonObject>> onPraise(String token);
        Observable<BaseBean<JsonObject>> onUnPraise(String token);
        Observable<BaseBean<JsonObject>> follow(String touserid);
        Observable<BaseBean<JsonObject>> cancelFollow(String touserid);
    }
}
