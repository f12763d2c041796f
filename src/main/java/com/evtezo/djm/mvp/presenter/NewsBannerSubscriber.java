/*
 * Converts a banner reply for NewsItemPresenter into a list of BannerBean and passes it to
 * showBanners on the root view, cast to HomeFeedContract.HomeFeedView. Errors only reach the
 * inherited RxErrorHandler handling, so the view receives nothing on failure.
 */
package com.evtezo.djm.mvp.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.evtezo.djm.mvp.contract.HomeFeedContract;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NewsBannerSubscriber extends ErrorHandleSubscriber<BaseBean> {

    final NewsItemPresenter presenter;

    NewsBannerSubscriber(NewsItemPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean result) {
        // No code check is made. A null result, null data, a missing "list" key or an empty array
        // all end without calling the view.
        if (result != null && result.getData() != null) {
            JsonObject data = (JsonObject) result.getData();
            if (data.has("list")) {
                JsonArray array = data.getAsJsonArray("list");
                if (array != null && array.size() > 0) {
                    List<BannerBean> list = new ArrayList<>();
                    for (int i = 0; i < array.size(); i++) {
                        // Array elements map one to one and keep their order. For example, a
                        // three-element array gives a three-item list.
                        BannerBean bannerBean = new Gson().fromJson(array.get(i), BannerBean.class);
                        list.add(bannerBean);
                    }
                    ((HomeFeedContract.HomeFeedView) presenter.mRootView).showBanners(list);
                }
            }
        }
    }
}
