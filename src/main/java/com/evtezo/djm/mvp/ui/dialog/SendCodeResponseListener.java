/*
 * Handles the reply to a verification-code request from BindPhoneDialog. Code 200 moves the dialog
 * to the code-entry step and starts the resend countdown. Code 401 sets bindStatus to 1 and shows
 * the hint step. Any other code shows the server message, and a failed request shows a
 * network-error toast.
 */
package com.evtezo.djm.mvp.ui.dialog;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

class SendCodeResponseListener extends SimpleOnResponseListener {
    final BindPhoneDialog dialog;

    SendCodeResponseListener(BindPhoneDialog dialog) {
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
            dialog.setStep(BindPhoneDialog.BindStep.INPUTCODE);
            dialog.startCountDown();
        } else if (baseBean.getCode() == 401) {
            // 401: switch the dialog to its hint step
            dialog.bindStatus = 1;
            dialog.setStep(BindPhoneDialog.BindStep.HINT);
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
        }
    }
}
