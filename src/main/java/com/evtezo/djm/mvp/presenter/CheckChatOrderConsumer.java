/*
 * On each tick it receives, asks the payment model for the state of one chat order. The request is
 * fetched on the io scheduler, delivered on the main thread and bound to the view's lifecycle. The
 * result goes to a RetrySubscriber2, which holds this consumer and the presenter's error handler.
 */
package com.evtezo.djm.mvp.presenter;

import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

class CheckChatOrderConsumer implements Consumer<Long> {
    final TopUpPresenter presenter;
    final String orderId;

    CheckChatOrderConsumer(TopUpPresenter presenter, String orderId) {
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void accept(Long tick) throws Exception {
        ((PayContract.Model)this.presenter.mModel).checkChatOrderInfo(this.orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(this.presenter.mRootView)).subscribe(new RetrySubscriber2(this, this.presenter.errorHandler));
    }
}
