/*
 * Declares registration. The model requests a code by type, fetches a captcha, submits account
 * data with a captcha code, and registers to get a TokenBean. The view shows the code, the raw
 * JsonObject result, loading state, errors and verification success.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

public interface RegisterContract {

    interface View2 extends IView {

        void showCode(String code);

        void showRegisterResult(com.google.gson.JsonObject data);

        void showLoading6();

        void hideLoading10();

        void showError(String msg);

        void onVerifySuccess();
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> requestCode(String type);

        /**
         * register returns a TokenBean; requestCaptchaCode takes the same fields plus the code.
         */
        Observable<BaseBean<TokenBean>> register(String account, String name, String password, String phone, String code);

        Observable<BaseBean<com.google.gson.JsonObject>> requestCaptcha();

        /**
         * The parameter order differs from register: password comes before phone, and name comes
         * after phone.
         */
        Observable<BaseBean<com.google.gson.JsonObject>> requestCaptchaCode(String account, String password, String phone, String name, String code);
    }
}
