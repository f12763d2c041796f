/*
 * Handles the reply to an account request made through AccountPresenter. Both a reply and a
 * failure first hide the loading indicator on the presenter's View2. A reply then passes its code
 * or its message to the view, and a failure shows the network error text.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AccountSubscriber extends ErrorHandleSubscriber<BaseBean> {
    final AccountPresenter presenter;

    AccountSubscriber(AccountPresenter accountPresenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = accountPresenter;
    }

    @Override
    public void onError(Throwable throwable) {
        ((ThirdPartyContract.View2) this.presenter.mRootView).hideLoading();
        ((ThirdPartyContract.View2) this.presenter.mRootView).showMessage2(this.presenter.application.getString(R.string.net_err));
        // The base call comes after the view updates, so the injected RxErrorHandler still gets
        // the throwable once the loading indicator is already gone.
        super.onError(throwable);
    }

    @Override
    public void onNext(BaseBean baseBean) {
        ((ThirdPartyContract.View2) this.presenter.mRootView).hideLoading();
        // Codes 200 and 401 both go to showStatus with the raw code, so the view tells them apart;
        // any other code, for example 500, shows the server's message.
        if (baseBean.getCode() == 200 || baseBean.getCode() == 401) {
            ((ThirdPartyContract.View2) this.presenter.mRootView).showStatus(baseBean.getCode());
        } else {
            ((ThirdPartyContract.View2) this.presenter.mRootView).showMessage2(baseBean.getMsg());
        }
    }
}
