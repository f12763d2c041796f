/*
 * Declares withdrawal. The model loads BankInfo, requests a code for a phone, and withdraws with
 * money, mz, password and code. showBankInfo receives the whole BaseBean rather than the unwrapped
 * BankInfo.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BankInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface WithdrawContract2 {
    interface View2 extends IView {

        void showCodeSent();

        void onWithdrawSuccess();

        void showBankInfo(BaseBean<BankInfo> bankInfoBaseBean);
    }

    interface Model extends IModel {
        Observable<BaseBean<BankInfo>> getBankInfo();

        Observable<BaseBean<com.google.gson.JsonObject>> getMyBonusSendCod(String phone);

        Observable<BaseBean<com.google.gson.JsonObject>> getWithdrawl(String money, String mz, String password, String code);
    }
}
