/*
 * Declares theatre details. The model loads a TheatreDetailBean by id and sends an update-play
 * request with the same kind of int id, which returns an untyped BaseBean. The view shows the
 * details or an error.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;

import io.reactivex.Observable;

public interface TheatreContract {

    interface View2 extends IView {
        void showTheatreDetail(TheatreDetailBean detailBean);

        void showError(String msg);
    }

    interface Model extends IModel {
        Observable<BaseBean<TheatreDetailBean>> getTheatreDetailList(int id);

        Observable<BaseBean> getTheatreUpdatePlay(int id);
    }
}
