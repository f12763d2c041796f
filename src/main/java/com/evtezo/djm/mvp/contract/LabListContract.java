/*
 * Pages a lab list by String labId through getLabList, reusing the HomeListBean response. The view
 * gets the items with hasMore and the page number, plus refresh, load-more, empty and error
 * callbacks.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import io.reactivex.Observable;

import java.util.List;

public interface LabListContract {
    interface LabListView extends IView {
        void showList(List<HomeBean> list, boolean hasMore, int page);
        void hideLoading7();
        void setRefreshing(boolean state);
        void showEmptyView();
        void showError();
        void setLoadMore(boolean state);
    }

    interface LabListModel extends IModel {
        Observable<BaseBean<HomeListBean>> getLabList(String labId, int pageNumber, int pageSize);
    }
}
