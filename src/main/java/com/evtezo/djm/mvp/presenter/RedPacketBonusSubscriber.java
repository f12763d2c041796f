/*
 * Loads bonus data for RedPacketPresenter. Both outcomes first hide the BonusContract.View2
 * loading state. A 200 reply then passes its MyBonus to showBonus, while a failed reply or an
 * error shows a bottom toast through ToastUtil.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.BonusContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MyBonus;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class RedPacketBonusSubscriber extends ErrorHandleSubscriber<BaseBean<MyBonus>> {

    final RedPacketPresenter presenter;

    RedPacketBonusSubscriber(RedPacketPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable t) {
        ((BonusContract.View2) presenter.mRootView).hideLoading();
        // The net_err text is read through presenter.application, which
        // RedPacketPresenterFactory.get sets. The toast appears before the inherited error
        // handling runs.
        ToastUtil.showBottomToast(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<MyBonus> data) {
        ((BonusContract.View2) presenter.mRootView).hideLoading();
        if (data.getCode() == 200) {
            ((BonusContract.View2) presenter.mRootView).showBonus(data.getData());
        } else {
            ToastUtil.showBottomToast(data.getMsg());
        }
    }
}
