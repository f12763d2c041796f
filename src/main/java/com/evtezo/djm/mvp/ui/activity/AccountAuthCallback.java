/*
 * Handles a successful third-party login. It stores the returned unionid in the shared
 * UserSession, then asks the AccountPresenter, reached through the listener's activity, to log in
 * with that unionid and gender; errors change nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.analytics.LoginCallback;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.presenter.AccountPresenter;

class AccountAuthCallback implements LoginCallback {

  final AccountBindQqClickListener accountActivity;

  AccountAuthCallback(AccountBindQqClickListener accountActivity) {
    this.accountActivity = accountActivity;
  }

  @Override
  public void onLoginSuccess(String unionid, String accessToken, String openid, String nickname, String avatar, String gender) {
    UserSession.getInstance().setUnionid(unionid);
    ((AccountPresenter) accountActivity.activity.mPresenter).loginThirdParty(unionid, gender, true, 0);
  }

  @Override
  public void onLoginError(String message) {

  }
}
