/*
 * Requests a withdrawal through postWd with the amount as a String; the view gets the resulting
 * BankCardInfo already unwrapped from BaseBean.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface WithdrawContract {
    interface WithdrawView extends IView {
        void showWithdrawResult(BankCardInfo data);
    }

    interface WithdrawModel extends IModel{
        Observable<BaseBean<BankCardInfo>> postWd(String amount);
    }
}
