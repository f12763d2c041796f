/*
 * Lists and posts course evaluations. onEvaluationList pages by token, star level and id into a
 * VideoCourseEvalBean, and showEvaluationList takes its ListsBean list. onEvalution posts one
 * review and returns a single ListsBean for showEvaluation.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;

import io.reactivex.Observable;

import java.util.List;

public interface VideoEvaluationContract {
    interface VideoEvaluationView extends IView {
        void showEvaluationList(List<VideoCourseEvalBean.ListsBean> data);
        void showEvaluation(VideoCourseEvalBean.ListsBean listsBean);
    }

    interface VideoEvaluationModel extends IModel {
        Observable<BaseBean<VideoCourseEvalBean>> onEvaluationList(String token, int starLevel, int id, int pageNumber);
        Observable<BaseBean<VideoCourseEvalBean.ListsBean>> onEvalution(int id, String token, int starLevel, String content, String userId);
    }
}
