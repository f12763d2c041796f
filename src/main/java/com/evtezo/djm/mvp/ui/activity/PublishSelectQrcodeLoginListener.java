package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

/**
 * Checks the scanned login code with the server and opens the QR login screen for it only when
 * the response code is 200; otherwise the server's message is shown.
 */
class PublishSelectQrcodeLoginListener extends SimpleOnResponseListener {
    final PublishSelectActivity activity;
    final String code;

    PublishSelectQrcodeLoginListener(PublishSelectActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        // With no response to read, the generic network error string is shown instead of a server
        // message.
        ToastUtil.showBottomToast(activity.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        // Any code other than exactly 200 counts as a rejection, and the server's own message is
        // shown.
        if (baseBean.getCode() == 200) {
            QrcodeLoginActivity.start(activity, code);
            // Zero for both animations makes the switch to the QR login screen happen without a
            // transition.
            activity.overridePendingTransition(0, 0);
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
        }
    }
}
