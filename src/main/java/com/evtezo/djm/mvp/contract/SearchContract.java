/*
 * Feeds the search page: getHomeCategory returns a HomeCategoryEntry and getSearchKeywords a
 * JsonObject. The view takes typed KeywordBean and CategoryBean lists, so both payloads must be
 * unpacked before display. It also has callbacks to clear history, hide loading and show empty or
 * error views.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.mvp.model.entry.KeywordBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface SearchView extends IView {
        void showKeywords(List<KeywordBean> data);
        void showCategories(List<CategoryBean> data);
        void clearHistory();
        void hideSearchLoading();
        void showEmptyView();
        void showErrorView();
    }

    interface SearchModel2 extends IModel{
        Observable<BaseBean<HomeCategoryEntry>> getHomeCategory();
        /**
         * Keywords come back as a JsonObject payload, not a typed list.
         */
        Observable<BaseBean<JsonObject>> getSearchKeywords();
    }
}
