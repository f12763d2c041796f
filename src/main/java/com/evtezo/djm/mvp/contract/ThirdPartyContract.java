/*
 * Declares third-party login and binding. WeChat and QQ login each take an openId, a token and an
 * int type and return a TokenBean. Binding a phone uses a code and a source, and unBindQQ takes a
 * type. The view shows login and bind results, tips, status and messages.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

public interface ThirdPartyContract {
    interface View2 extends IView {

        /**
         * The wechat flag lets one callback serve both login providers.
         */
        void showLoginResult(String access_token, String openId, boolean wechat);

        void showBindResult(int type, boolean wechat, String openid);

        void showTip(String tip);

        void showStatus(int thirdStatus);

        void showNotice(String msg);

        void showMessage2(String msg);
    }

    interface Model extends IModel {

        Observable<BaseBean<TokenBean>> onThreeWechatLogin(String openId, String token, int type);

        Observable<BaseBean<TokenBean>> onThreeQQLogin(String openId, String token, int type);

        Observable<BaseBean<com.google.gson.JsonObject>> requestCode(String phone, int source);

        Observable<BaseBean<TokenBean>> bind(String phone, String code, int source, String qqOrWx);

        Observable<BaseBean> unBindQQ(int type);
    }
}
