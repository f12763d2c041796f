/*
 * Mirrors the card contract: getCardInfo takes no arguments and emits a BaseBean<BankCardInfo>,
 * which showCardInfo receives still wrapped in BaseBean.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

public interface BankCardInfoContract {
    interface BankCardInfoView extends IView {
        void showCardInfo(BaseBean<BankCardInfo> response);
    }

    interface BankCardInfoModel extends IModel{
        Observable<BaseBean<BankCardInfo>> getCardInfo();
    }
}
