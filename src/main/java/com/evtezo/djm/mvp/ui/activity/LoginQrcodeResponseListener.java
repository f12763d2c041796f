/*
 * Response callback for a QR-code login request sent from MainActivity. A response with code 200
 * opens QrcodeLoginActivity for the stored URL with no transition animation; any other code toasts
 * the server message; a failed request toasts a network error.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

class LoginQrcodeResponseListener extends SimpleOnResponseListener {
    final MainActivity activity;
    final String url;

    LoginQrcodeResponseListener(MainActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ToastUtil.showBottomToast(activity.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        if (baseBean.getCode() == 200) {
            QrcodeLoginActivity.start(activity, url);
            // Passing 0 for both arguments switches off the enter and exit animations for the
            // activity just started.
            activity.overridePendingTransition(0, 0);
        } else {
            ToastUtil.showBottomToast(baseBean.getMsg());
        }
    }
}
