/*
 * Handles a reply that carries a new login token. On code 200 the token is stored in UserSession,
 * an EditUserEvent is posted on the default EventBus, and the view shows the notice text given at
 * construction. Other codes show the server message as a tip, and a network failure shows the
 * net_err string. Loading is hidden first in every case.
 */
package com.evtezo.djm.mvp.presenter;

import com.evtezo.djm.R;
import com.evtezo.djm.app.event.EditUserEvent;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.contract.ThirdPartyContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

class AccountTokenSubscriber extends ErrorHandleSubscriber<BaseBean<TokenBean>> {
    final AccountPresenter presenter;
    /**
     * Notice shown after success; the caller sets it, and nothing from the reply replaces it.
     */
    final String text;

    AccountTokenSubscriber(AccountPresenter accountPresenter, RxErrorHandler rxErrorHandler, String text) {
        super(rxErrorHandler);
        this.presenter=accountPresenter;
        this.text = text;
    }

    @Override
    public void onError(Throwable t) {
        ((ThirdPartyContract.View2)
                presenter.mRootView).hideLoading();
        ((ThirdPartyContract.View2)
                presenter.mRootView).showTip(presenter.application.getString(R.string.net_err));
        super.onError(t);
    }

    @Override
    public void onNext(BaseBean<TokenBean> bean) {
        ((ThirdPartyContract.View2) presenter.mRootView).hideLoading();
        if (bean.getCode()==200) {
            // The token is stored before the event is posted, so code reacting to EditUserEvent
            // that reads UserSession finds the new token.
            UserSession.getInstance().setLoginToken(bean.getData().getToken());
            EventBus.getDefault().post(new EditUserEvent());
            ((ThirdPartyContract.View2) presenter.mRootView).showNotice(text);
        } else {
            ((ThirdPartyContract.View2) presenter.mRootView).showTip(bean.getMsg());
        }
    }
}
