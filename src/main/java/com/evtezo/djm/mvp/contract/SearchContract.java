package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.mvp.model.entry.KeywordBean;

import e.c.b.z;
import io.reactivex.Observable;

import java.util.List;

/**
 * Search screen: keywords, categories and history.
 */
public interface SearchContract {
    interface SearchView extends IView {
        void showKeywords(List<KeywordBean> data);
        void showCategories(List<CategoryBean> data);
        void clearHistory();
        void hideSearchLoading();
        void showEmptyView();
    }

    interface SearchModel2 extends IModel{
        Observable<BaseBean<HomeCategoryEntry>> getHomeCategory();
        /**
         * Keywords come back as a z payload, not a typed list.
         */
        Observable<BaseBean<z>> getSearchKeywords();
    }
}
