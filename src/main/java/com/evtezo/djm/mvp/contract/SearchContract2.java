/*
 * Declares paged search. search takes a url, a keyword, a page and a user, and it returns a
 * HomeListBean. The view replaces or appends HomeBean results and shows whether more pages exist.
 * It also shows loading and empty states.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract2 {

    interface View2 extends IView {

        void showResults(List<HomeBean> dataList, boolean loadMore);

        void appendResults(List<HomeBean> list, boolean b);

        void showLoading8();

        void hideLoading12();

        void showHasMore(boolean hasMore);

        void showEmpty();
    }

    interface Model extends IModel {
        Observable<BaseBean<HomeListBean>> search(String url, String keyword, int page, int user);
    }
}
