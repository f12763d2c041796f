/*
 * Declares keyword suggestions. The model returns a raw JsonObject, which has to become a
 * KeywordBean list before showKeywords can display it.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.KeywordBean;

import io.reactivex.Observable;

import java.util.List;

public interface SearchKeywordContract {

    interface View2 extends IView {
        void showKeywords(List<KeywordBean> list);
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> getSearchKeywords();
    }
}
