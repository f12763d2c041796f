/*
 * Declares bank-card binding. The model requests a code for a phone, looks up the card type from a
 * card number, and binds the card with holder name, number, bank, phone and code. Each view
 * callback reports one of these outcomes.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface BankCardContract2 {
    interface View2 extends IView {

        void showBindSuccess();

        void showCodeSent();

        void showCardType(BankCardInfo cardInfo);
    }

    interface Model extends IModel {
        Observable<BaseBean<com.google.gson.JsonObject>> bindCard(String name, String cardNum, String bankName, String phone, String code);

        Observable<BaseBean<BankCardInfo>> getCardType(String cardnum);

        Observable<BaseBean<com.google.gson.JsonObject>> requestCode(String phone);
    }
}
