/*
 * Declares unbinding and withdrawal, each with its own code request. unBind sends a token with a
 * code. wd sends a password with a code and returns a WithdrawalBean, which showWithdrawal
 * displays.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WithdrawalBean;

import io.reactivex.Observable;

public interface UnbindContract {

    interface View2 extends IView {

        void showUnbindSuccess();

        void showWithdrawal(WithdrawalBean data);

        void showCodeSent();
    }

    interface Model extends IModel {

        Observable<BaseBean<com.google.gson.JsonObject>> getUnBindCode(String phone);

        Observable<BaseBean<com.google.gson.JsonObject>> getWDCode(String phone);

        Observable<BaseBean<com.google.gson.JsonObject>> unBind(String token, String code);

        Observable<BaseBean<WithdrawalBean>> wd(String password, String code);
    }
}
