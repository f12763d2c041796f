/*
 * Declares video pushing. onRequest takes no arguments, and long and short videos are pushed with
 * JsonObject payloads through separate calls. The view shows a count, an id with an auth token,
 * messages and errors.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface VideoPushContract {

    interface View2 extends IView {

        void showCount(int count);

        void showLoading5();

        void showPushResult(String id, String authToken);

        void showMessage8(String msg);

        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> onRequest();

        Observable<BaseBean<com.google.gson.JsonObject>> onPushLongVideo(com.google.gson.JsonObject type);

        Observable<BaseBean<com.google.gson.JsonObject>> onPushShortVideo(com.google.gson.JsonObject type);
    }
}
