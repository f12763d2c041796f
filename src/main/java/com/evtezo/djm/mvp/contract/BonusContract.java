/*
 * Declares the bonus screen. The model loads a MyBonus and submits a WeChat number. The view shows
 * the bonus and the raw BaseBean returned by that submission.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyBonus;

import io.reactivex.Observable;

public interface BonusContract {
    interface View2 extends IView {

        void showBonus(MyBonus data);

        void showSetWechatResult(BaseBean<com.google.gson.JsonObject> data);
    }

    interface Model extends IModel {
        Observable<BaseBean<MyBonus>> getMyBonus();

        Observable<BaseBean<com.google.gson.JsonObject>> setWechat(String wx_number);
    }
}
