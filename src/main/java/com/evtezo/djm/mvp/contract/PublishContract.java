/*
 * Declares publishing. The model uploads images for a url to get TokenBean entries and publishes
 * with a string of image ids. The view learns only of success.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

import java.util.List;

public interface PublishContract {

    interface View2 extends IView {
        void showPublishSuccess();
    }

    interface Model extends IModel {
        Observable<BaseBean<List<TokenBean>>> uploadImages(String url);

        Observable<BaseBean<com.google.gson.JsonObject>> onPublish(String url, String imgIds);

    }
}
