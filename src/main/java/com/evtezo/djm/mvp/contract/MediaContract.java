/*
 * Declares media submission. The model uploads images for a url and gets TokenBean entries back.
 * It also posts JsonObject payloads through onMedia or company. The view shows an uploaded url and
 * the submission result.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

import java.util.List;

public interface MediaContract {

    interface View2 extends IView {

        void showUploadedUrl(String url);

        void showMediaResult(BaseBean data);
    }

    interface Model extends IModel {

        Observable<BaseBean<List<TokenBean>>> uploadImages(String url);

        Observable<BaseBean<com.google.gson.JsonObject>> onMedia(com.google.gson.JsonObject type);

        Observable<BaseBean<com.google.gson.JsonObject>> company(com.google.gson.JsonObject type);
    }
}
