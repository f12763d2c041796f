/*
 * getHomeTheatreList is paged and getHomeTheatreHotList takes no arguments, yet both return
 * TheatreListbean, which showTheatreList and showHotTheatreList accept. onRequestFailed and
 * onLoadFinished are separate view calls with no arguments.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;

import io.reactivex.Observable;

/**
 * @类描述：戏院 契约
 */

public interface TheatreContract2 {
    interface View2 extends IView {
        /**
         * 请求失败
         */
        void onRequestFailed();

        /**
         * @param bean 数据
         */
        void showTheatreList(TheatreListbean bean);

        /**
         * @param bean 数据
         */
        void showHotTheatreList(TheatreListbean bean);

        void onLoadFinished();
    }

    interface Model extends IModel {
        Observable<BaseBean<TheatreListbean>> getHomeTheatreList(int page);
        Observable<BaseBean<TheatreListbean>> getHomeTheatreHotList();
    }
}
