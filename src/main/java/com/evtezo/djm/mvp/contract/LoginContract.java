/*
 * Holds the sign-in contract. The model requests verification codes and captchas, and logs in by
 * code, password, QQ or WeChat, each login emitting a TokenBean. The view gets progress, errors, a
 * JsonObject request result and a boolean login result with its message.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.JsonObject;
import io.reactivex.Observable;

public interface LoginContract {

    interface LoginView extends IView {
        void showErrorMessage(String msg);//显示错误信息
        void showLoginProgress();//显示加载动画
        void dismissLoading();
        void onRequestResult(JsonObject data);
        void onLoginResult(boolean result, String msg);
    }

    interface LoginModel2 extends IModel {
        /**
         * Returns a raw BaseBean with no type argument, so its payload is untyped.
         */
        Observable<BaseBean> requestCode(String phone);//请求验证码

        Observable<BaseBean<JsonObject>> requestCaptcha();

        Observable<BaseBean<JsonObject>> requestCaptchaCode(String openid,String descript,String code,String email,String redirect_url);

        Observable<BaseBean<TokenBean>> login(String phone, String code);//登录

        Observable<BaseBean<TokenBean>> loginPwd(String phone, String pwd);

        Observable<BaseBean<TokenBean>> onThreeQQLogin(String descript, String openid);

        Observable<BaseBean<TokenBean>> onThreeWechatLogin(String descript, String openid);
    }
}
