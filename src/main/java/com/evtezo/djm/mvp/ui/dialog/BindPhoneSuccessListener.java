/*
 * Handles the server reply to a phone-binding request made from BindPhoneDialog. A failed request
 * shows a network-error toast. A reply with code 200 stores the returned token in UserSession,
 * posts an EditUserEvent, writes the dialog's phone into the cached user, tells the dialog's
 * listener and dismisses the dialog. Any other code shows the server's message.
 */
package com.evtezo.djm.mvp.ui.dialog;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.EditUserEvent;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;
import com.evtezo.djm.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BindPhoneSuccessListener extends SimpleOnResponseListener {
    final BindPhoneDialog dialog;

    BindPhoneSuccessListener(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ToastUtil.showBottomToast(AppInitializer.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean.getCode() == 200) {
            // On code 200 getData() must hold a TokenBean, or the cast throws ClassCastException.
            UserSession.getInstance().setLoginToken(((TokenBean) baseBean.getData()).getToken());
            EventBus.getDefault().post(new EditUserEvent());
            // The phone update and success toast need a cached user; the listener callback and
            // dismiss run either way.
            if (UserSession.getInstance().user != null) {
                UserSession.getInstance().user.setCellphone(dialog.phone);
                UserSession.getInstance().setUser(UserSession.getInstance().user);
                ToastUtil.showBottomToast(AppInitializer.getString(R.string.account_bind_phone_success));
            }
            if (dialog.listener != null) {
                dialog.listener.onBindResult(dialog.phone);
            }
            dialog.dismiss();
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
        }
    }
}
