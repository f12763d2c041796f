/*
 * The view takes a plain List<HomeBean>, while all three model calls return the paged HomeListBean
 * wrapper. onRequestHomeList takes no token but filters by type, status and a long time value.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeListContract2 {
    interface View2 extends IView {
        void stopRefresh();

        void setRefreshing(boolean refresh);

        void showHomeList(List<HomeBean> homeList);
    }

    interface Model extends IModel {
        Observable<BaseBean<HomeListBean>> onRequestHomeList(int type, int status, int page_size, int page, long time);

        /**
         * Argument order is page, then page_size, the reverse of onRequestHomeList; swapping them
         * passes silently because both are int.
         */
        Observable<BaseBean<HomeListBean>> onRequestPostList(String token, String id, int page, int page_size);

        Observable<BaseBean<HomeListBean>> onRequestUserHomeList(String token, String id, int page, int page_size);
    }
}
