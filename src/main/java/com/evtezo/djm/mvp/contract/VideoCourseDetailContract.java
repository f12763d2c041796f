/*
 * Backs a video course detail screen. The model loads the course by token and courseId, posts a
 * star-rated evaluation, and adds or cancels a collection. The view shows the detail, the new
 * evaluation item and the JsonObject from each collection change.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface VideoCourseDetailContract {

    interface VideoCourseDetailView extends IView {
        void showEvaluation(VideoCourseEvalBean.ListsBean listsBean);
        void showCourseDetail(VideoCourseDetailBean data);
        /**
         * Called with the JsonObject payload of a successful add.
         */
        void onCollectionAdded(JsonObject data);
        void onCollectionCanceled(JsonObject data);
    }

    interface VideoCourseDetailModel extends IModel {
        /**
         * Returns a single evaluation ListsBean, the type showEvaluation takes directly; starLevel
         * is an int sent with the text content.
         */
        Observable<BaseBean<VideoCourseEvalBean.ListsBean>> onEvalution(int id, String token, int starLevel, String content, String userId);
        Observable<BaseBean<VideoCourseDetailBean>> onDetail(String token, int courseId);
        Observable<BaseBean<JsonObject>> onCollectionAdd(String token, int courseId);
        Observable<BaseBean<JsonObject>> onCollectionCancle(String token, int courseId);
    }
}
