/*
 * Handles one account request reply on the ThirdPartyContract.View2 view. Loading is hidden on
 * every outcome. Code 200 calls showBindResult with the stored position, false and the server
 * message. Any other code shows that message as a tip. A network failure shows the net_err string,
 * and the throwable then goes on to the RxErrorHandler.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AccountSubscriber2 extends ErrorHandleSubscriber<BaseBean> {
    final AccountPresenter presenter;
    /**
     * Row index passed back unchanged to showBindResult on a 200 reply; it is never read from the
     * reply.
     */
    final int position;

    AccountSubscriber2(AccountPresenter accountPresenter, RxErrorHandler rxErrorHandler, int position) {
        super(rxErrorHandler);
        this.presenter=accountPresenter;
        this.position = position;
    }

    @Override
    public void onError(Throwable t) {
        ((ThirdPartyContract.View2) presenter.mRootView).hideLoading();
        ((ThirdPartyContract.View2)
                presenter.mRootView).showTip(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean bean) {
        ((ThirdPartyContract.View2) presenter.mRootView).hideLoading();
        if (bean.getCode()==200) {
            ((ThirdPartyContract.View2)
                    presenter.mRootView).showBindResult(position, false, bean.getMsg());
        } else {
            ((ThirdPartyContract.View2) presenter.mRootView).showTip(bean.getMsg());
        }
    }
}
