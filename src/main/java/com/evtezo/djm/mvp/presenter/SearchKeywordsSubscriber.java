/*
 * Receives a search-keywords response, converts each element of the data's list array into a
 * KeywordBean with Gson, and passes the whole list to the presenter's view. Errors go to the base
 * class, which routes them through the RxErrorHandler given at construction.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evtezo.djm.mvp.contract.SearchKeywordContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.KeywordBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SearchKeywordsSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final SearchPresenter presenter;

    SearchKeywordsSubscriber(SearchPresenter presenter, RxErrorHandler handler) {
        super(handler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseBean) {
        // Nothing reaches the view when the response, its data or its list field is missing, or
        // when the list has no elements.
        if (baseBean != null && baseBean.getData() != null && baseBean.getData().has("list")) {
            JsonArray jsonArray = baseBean.getData().getAsJsonArray("list");
            if (jsonArray != null && jsonArray.size() > 0) {
                List<KeywordBean> kwList = new ArrayList<>();

                for(int i = 0; i < jsonArray.size(); ++i) {
                    kwList.add(new Gson().fromJson(jsonArray.get(i), KeywordBean.class));
                }

                ((SearchKeywordContract.View2)this.presenter.mRootView).showKeywords(kwList);
            }
        }
    }
}
