/*
 * Defines the home feed screen. The model fetches banners, pages of home items and praise and
 * follow toggles as Observables of BaseBean. The view renders banners, a paged list and
 * single-item updates, plus loading, empty, error and message states. Paging is driven by the
 * pageNumber and pageSize passed to getHomeList, and the result comes back through showHomeList.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

import java.util.List;

public interface HomeFeedContract {
    interface HomeFeedView extends IView {
        void showBanners(List<BannerBean> bannerBeanList);
        void showItem(HomeBean item);
        /**
         * Takes the page's items with a hasMore flag and an int offset, so one call carries both
         * the data and the paging state.
         */
        void showHomeList(List<HomeBean> list, boolean hasMore, int offset);
        void setRefreshing(boolean state);
        void updateItem(HomeBean item);
        void showError(String msg);
        void showEmptyView();
        void showFeedMessage(String msg);
        void setLoadMore(boolean state);
        void hideFeedLoading();
        void showCount(int count);
        void showFollowError(String msg);
        void showErrorView();
    }

    interface HomeFeedModel extends IModel{
        /**
         * Banners arrive as a JsonObject payload while the view takes a typed BannerBean list.
         */
        Observable<BaseBean<JsonObject>> getBannerList(String type);
        /**
         * Filters by int type, tagId and sort, and by long activityId and labelId, alongside the
         * page arguments.
         */
        Observable<BaseBean<HomeListBean>> getHomeList(int type, int pageNumber, int pageSize, int tagId, long activityId, long labelId, int sort);
        Observable<BaseBean<JsonObject>> onPraise(String token);
        Observable<BaseBean<JsonObject>> onUnPraise(String token);
        Observable<BaseBean<JsonObject>> follow(String touserid);
        Observable<BaseBean<JsonObject>> cancelFollow(String touserid);
    }
}
