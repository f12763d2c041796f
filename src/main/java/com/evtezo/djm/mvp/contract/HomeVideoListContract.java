/*
 * Pages videos by a String categoryId: the model emits a VideoListBean, and the view takes a
 * HomeBean list with hasMore. It has separate callbacks for refresh, load-more state, finishing a
 * load-more, empty and error.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.VideoListBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeVideoListContract {
    interface HomeVideoListView extends IView {
        void showList(List<HomeBean> list, boolean hasMore);
        void setRefreshing(boolean state);
        void showEmptyView();
        void showError();
        void setLoadMore(boolean state);
        void finishLoadMore();
    }

    interface HomeVideoListModel extends IModel{
        Observable<BaseBean<VideoListBean>> getHomeVideoList(String categoryId, int pageNumber, int pageSize);
    }
}
