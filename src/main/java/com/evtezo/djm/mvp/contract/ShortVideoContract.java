/*
 * One model call, getShortVideoInfo, takes a token, a page, a string type and an id and yields a
 * single HomeBean for showHome. showFailure receives the whole BaseBean rather than only a
 * message.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import io.reactivex.Observable;

/**
 * @类描述：短视频契约
 */

public interface ShortVideoContract {
    interface View2 extends IView {
        void showHome(HomeBean home);

        void showFailure(BaseBean baseBean);
    }

    interface Model extends IModel {
        /**
         * @param page 页码
         * @param type 类型
         */
        Observable<BaseBean<HomeBean>> getShortVideoInfo(String token,int page, String type, String id);
    }
}
