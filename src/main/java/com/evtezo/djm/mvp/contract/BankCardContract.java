/*
 * Declares a bank-card contract: getCard emits a BaseBean<BankCardInfo>, and showCard takes that
 * whole wrapper rather than the unwrapped card.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface BankCardContract {
    interface BankCardView extends IView{
        void showCard(BaseBean<BankCardInfo> result);
    }

    interface BankCardModel extends IModel{
        Observable<BaseBean<BankCardInfo>> getCard();
    }
}
