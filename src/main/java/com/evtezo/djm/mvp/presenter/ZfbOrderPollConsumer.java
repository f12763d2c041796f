/*
 * Runs on each tick of a Long-emitting stream set up by TopUpPresenter. Every tick issues a fresh
 * order-status check for one order number through the pay model and hands the reply to
 * RetrySubscriber. The tick value itself is ignored; only orderNo is used.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class ZfbOrderPollConsumer implements Consumer<Long> {
    final TopUpPresenter presenter;
    final String orderNo;

    ZfbOrderPollConsumer(TopUpPresenter topUpPresenter, final String orderNo) {
        presenter = topUpPresenter;
        this.orderNo = orderNo;
    }


    @Override
    public void accept(Long aLong) throws Exception {
        ((PayContract.Model) presenter.mModel).checkZFBOrderInfo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(presenter.mRootView))
                .subscribe(new RetrySubscriber(ZfbOrderPollConsumer.this, presenter.errorHandler));
    }
}
