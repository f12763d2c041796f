/*
 * Drives the user's personal lists. The model pages collections, likes, history, comment history
 * and theater history as HomeListBean, and clears or deletes entries. The view shows pages with
 * hasMore, plus refresh, progress, empty and error states, and can clear its list.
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

public interface MyListContract {
    interface MyListView extends IView {
        void showList(List<HomeBean> list, boolean hasMore);
        void setRefreshing(boolean state);
        void hideProgress();
        void showEmptyView();
        void showError();
        void dismissLoading();
        void clearList();//清空
    }

    interface MyListModel extends IModel{
        Observable<BaseBean<HomeListBean>> getCollectList(String userId, int pageNumber, int pageSize);//收藏
        Observable<BaseBean<HomeListBean>> getMyPraiseList(String userId, int pageNumber, int pageSize);//喜欢
        Observable<BaseBean<HomeListBean>> getMyHistoryList(String userId, int pageNumber, int pageSize);//历史
        Observable<BaseBean<HomeListBean>> getMyCommentList(String userId, int page, int pageSize);//评论历史
        Observable<BaseBean<HomeListBean>> getMyTheaterHistoryList(int pageNumber, int pageSize);//影院历史


        /**
         * ClearMyList and deleteMyList select the list by an int type, while theater entries use
         * getMyTheaterHistoryList and deleteMyTheatreList, neither of which takes a userId.
         */
        Observable<BaseBean<JsonObject>> clearMyList(int type, String userId);
        Observable<BaseBean<JsonObject>> deleteMyList(int type, String typeid, String userId);//删除指定内容
        Observable<BaseBean<JsonObject>> deleteMyTheatreList(int type, String id);//删除影院历史指定内容

    }
}
