/*
 * Handles taps on the account screen's QQ bind switch. With a bound account it asks the presenter
 * to unbind, unless no phone number is bound. Otherwise it starts a SHARE_MEDIA.QQ login through
 * the activity's account helper, with an AccountAuthCallback wrapping this listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.AccountPresenter;
import com.evtezo.djm.util.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

class AccountBindQqClickListener implements View.OnClickListener {
    final AccountActivity activity;

    AccountBindQqClickListener(AccountActivity accountActivity) {
        this.activity = accountActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Nothing happens while the activity has no user object.
        if (this.activity.user == null) {
            return;
        }
        if (this.activity.user.getBind_qq() == 1) {
            // Unbinding QQ is refused while no phone number is bound
            if (this.activity.user.getCellphone().equals("")) {
                ToastUtil.showCenterToast("\u89e3\u7ed1\u5931\u8d25\uff0c\u8bf7\u5148\u7ed1\u5b9a\u624b\u673a\u53f7");
                this.activity.mAccountBindQq.setChecked(true);
                return;
            }
            // The switch stays checked here, and this listener never unchecks it on the unbind
            // path.
            this.activity.mAccountBindQq.setChecked(true);
            ((AccountPresenter) this.activity.mPresenter).unbindQQ(1);
        } else {
            this.activity.mAccountBindQq.setChecked(false);
            this.activity.accountHelper.login(SHARE_MEDIA.QQ, new AccountAuthCallback(this));
        }
    }
}
