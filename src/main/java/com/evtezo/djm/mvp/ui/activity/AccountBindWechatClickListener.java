/*
 * Handles taps on AccountActivity's WeChat binding switch. When the account is bound, it asks the
 * presenter to unbind, but only if a phone number is on record. When it is unbound, it starts a
 * WeChat login through accountHelper with an AccountLoginCallback.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.AccountPresenter;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

class AccountBindWechatClickListener implements
    View.OnClickListener {
  final AccountActivity activity;

  AccountBindWechatClickListener(AccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Taps do nothing until the activity has loaded its user.
    if (activity.user==null){
      return;
    }
    if (activity.user.getBind_wechat()==1){
      // An empty cellphone blocks unbinding: a toast is shown, the switch is put back to checked
      // and no request is sent.
      if (activity.user.getCellphone().equals("")) {
        ToastUtil.showCenterToast("解绑失败，请先绑定手机号");
        activity.mAccountBindWechat.setChecked(true);
        return;
      }
      activity.mAccountBindWechat.setChecked(true);
      ((AccountPresenter) activity.mPresenter).unbindQQ(2);
    }else {
      // The switch stays unchecked while the login runs, so the tap alone does not show the
      // account as bound.
      activity.mAccountBindWechat.setChecked(false);
      activity.accountHelper.login(SHARE_MEDIA.WEIXIN, new AccountLoginCallback(this));
    }
  }
}
