/*
 * Receives a third-party login result for the activity behind AccountBindWechatClickListener,
 * saves the union id in UserSession and asks its AccountPresenter to log in with it.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.analytics.LoginCallback;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.presenter.AccountPresenter;

class AccountLoginCallback implements LoginCallback {
    final AccountBindWechatClickListener listener;

    AccountLoginCallback(AccountBindWechatClickListener accountBindWechatClickListener) {
        this.listener = accountBindWechatClickListener;
    }

    @Override
    public void onLoginSuccess(String str, String str2, String str3, String str4, String str5, String str6) {
        // The first argument is stored as the union id and passed with the sixth to
        // loginThirdParty; login errors are not handled.
        UserSession.getInstance().setUnionid(str);
        ((AccountPresenter) this.listener.activity.mPresenter).loginThirdParty(str, str6, false, 0);
    }

    @Override
    public void onLoginError(String str) {
    }
}
