package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

import com.google.gson.JsonObject;

/**
 * Short video upload contract; the view gets progress, upload completion, then submit success or
 * error.
 */
public interface PushShortVideoContract {
    interface View2 extends IView {
        /**
         * 获取上传进度
         */
        void setProgress(int num);

        /**
         * 视频上传完成
         */
        void finishUpload();

        /**
         * 提交成功
         */
        void showSuccess(String info);

        /**
         * 请求失败
         */
        void showError(String message);
    }

    interface Model extends IModel {
        /**
         * Takes no arguments; its result uses the same JsonObject payload as the submit call.
         */
        Observable<BaseBean<JsonObject>> onRequest();

        Observable<BaseBean<JsonObject>> onPushShortVideo(JsonObject data);
    }
}
