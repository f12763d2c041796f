/*
 * Loads a course directory by token: the model emits the whole VideoCourseDescBean, while
 * showDirectory takes only its ListsBean list, so the list is taken out between the two.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;

import io.reactivex.Observable;

import java.util.List;

public interface VideoDirectoryContract {
    interface VideoDirectoryView extends IView {
        void showDirectory(List<VideoCourseDescBean.ListsBean> data);
    }

    interface VideoDirectoryModel extends IModel {
        Observable<BaseBean<VideoCourseDescBean>> onDirectoryList(String token);
    }
}
