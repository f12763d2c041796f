/*
 * Converts the search keyword reply requested through NewsPresenter into KeywordBean objects and
 * shows them on the presenter's SearchView. Nothing is shown when the reply, its data or its
 * "list" array is null, missing or empty.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evtezo.djm.mvp.contract.SearchContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.KeywordBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewsKeywordSubscriber extends ErrorHandleSubscriber<BaseBean<JsonObject>> {
    final NewsPresenter presenter;

    NewsKeywordSubscriber(NewsPresenter newsPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = newsPresenter;
    }

    @Override
    public void onError(Throwable throwable) {
        // Makes no view update on failure; only the injected RxErrorHandler sees the throwable.
        super.onError(throwable);
    }

    @Override
    public void onNext(BaseBean<JsonObject> baseBean) {
        // Data without a "list" key shows nothing. For example, {"list":[]} passes this check but
        // the size check below stops it, so showKeywords never gets an empty list.
        if (baseBean != null && baseBean.getData() != null && baseBean.getData().has("list")) {
            JsonArray listArray = baseBean.getData().getAsJsonArray("list");
            if (listArray != null && listArray.size() > 0) {
                // Parse each element of the "list" array into a KeywordBean
                List<KeywordBean> arrayList = new ArrayList<>();
                for (int i = 0; i < listArray.size(); i++) {
                    // A new Gson is built for each element, so a list of 5 keywords creates 5 Gson
                    // objects.
                    arrayList.add(new Gson().fromJson(listArray.get(i), KeywordBean.class));
                }
                ((SearchContract.SearchView) this.presenter.mRootView).showKeywords(arrayList);
            }
        }
    }
}
