/*
 * onThreeQQLogin and onThreeWeLogin both exchange an openId and accessToken for a TokenBean.
 * request takes no arguments and yields a UserBean that fits showUserInfo. Notice returns a
 * RedNoticeBean, and onBindCid returns a JsonObject. The view's onBindResult carries both a
 * success flag and a message string.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.RedNoticeBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.mvp.model.entry.UserBean;

import io.reactivex.Observable;

import com.google.gson.JsonObject;

/**
 * @类描述：登录界面契约
 */

public interface LoginContract2 {
    interface View2 extends IView {
        void onLoginSuccess();

        void showUserInfo(UserBean userInfo);

        void onNoticeLoaded();

        void onBindResult(boolean success, String msg);
    }

    interface Model extends IModel {
        Observable<BaseBean<TokenBean>> onThreeQQLogin(String openId, String accessToken);

        Observable<BaseBean<TokenBean>> onThreeWeLogin(String openId, String accessToken);

        Observable<BaseBean<RedNoticeBean>> Notice(String type, String visitor);

        /**
         * Binds the given cid; the result is the JsonObject payload.
         */
        Observable<BaseBean<JsonObject>> onBindCid(String cid);

        Observable<BaseBean<UserBean>> request();
    }
}
