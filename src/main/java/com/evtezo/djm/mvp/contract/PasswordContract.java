/*
 * Declares password handling. The model requests a code for a phone, changes or recovers a
 * password with phone, new password and code, sets one without a code, and checks a password. The
 * view reports each outcome.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface PasswordContract {

    interface View2 extends IView {

        void showChangeSuccess();

        void showSetPwdSuccess();

        void showCheckResult(boolean b);
    }

    interface Model extends IModel {

        Observable<BaseBean<com.google.gson.JsonObject>> changePwd(String phone, String newPwd, String code);

        Observable<BaseBean<com.google.gson.JsonObject>> findPwd(String phone, String newPwd, String code);

        Observable<BaseBean<com.google.gson.JsonObject>> requestCode(String phone);

        Observable<BaseBean<com.google.gson.JsonObject>> setPwd(String phone, String newPwd);

        /**
         * Takes only the password, so no account is named in this call.
         */
        Observable<BaseBean<com.google.gson.JsonObject>> checkPwd(String pwd);
    }
}
