/*
 * Receives the token response of an account bind request and routes it to the
 * ThirdPartyContract.View2 screen held by the presenter. The loading indicator is hidden on both
 * the error path and the result path, and the result code picks one of three outcomes: bind
 * success, login needed, or a tip showing the server message.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.ToastUtil;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AccountBindSubscriber
        extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final AccountPresenter presenter;

    /**
     * Chooses the bind type sent to the view: true maps to 1 and false maps to 2.
     */
    final boolean isBinding;

    /**
     * key and value are passed back unchanged to showLoginResult when the server answers 401.
     */
    final String key;

    final String value;

    AccountBindSubscriber(
            AccountPresenter presenter,
            RxErrorHandler rxErrorHandler, boolean isBinding, String key,
            String value) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.isBinding = isBinding;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onError(Throwable t) {
        ((ThirdPartyContract.View2) presenter.mRootView).hideLoading();
        ((ThirdPartyContract.View2) presenter.mRootView).showTip(
                presenter.application.getString(R.string.net_err));
        // super.onError runs after the view update, so the error still reaches the base
        // subscriber's handling.
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> tokenBean) {
        ((ThirdPartyContract.View2) presenter.mRootView).hideLoading();
        // Example: with isBinding true and code 200 the view gets showBindResult(1, true, msg)
        // plus a centered toast with a fixed message.
        if (tokenBean.getCode() == 200) {
            ((ThirdPartyContract.View2) presenter.mRootView).showBindResult(
                    isBinding ? 1 : 2,
                    true, tokenBean.getMsg());
            ToastUtil.showCenterToast("绑定成功");
        } else if (tokenBean.getCode() == 401) {
            ((ThirdPartyContract.View2) presenter.mRootView).showLoginResult(key, value,
                    isBinding);
        } else {
            ((ThirdPartyContract.View2) presenter.mRootView).showTip(
                    tokenBean.getMsg());
        }
    }
}
