/*
 * Handles the response to a QR-code login request for QrcodeLoginActivity. A result code of 200
 * closes the screen; any other code turns the button into a retry and toasts the server message.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

class QrcodeLoginResponseListener extends SimpleOnResponseListener {
  final QrcodeLoginActivity activity;

  QrcodeLoginResponseListener(QrcodeLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailed() {
    // The base handler runs first, then a network-error toast is shown.
    super.onFailed();
    ToastUtil.showBottomToast(activity.getString(R.string.net_err));
  }

  @Override
  public void onSuccess(BaseBean result) {
    super.onSuccess(result);
    // Only code 200 counts as success; for example a code of 500 keeps the screen open and shows
    // result.getMsg().
    if (result.getCode() == 200) {
      activity.finish();
    } else {
      activity.btnLogin.setText(activity.getString(R.string.qrcode_login_retry));
      ToastUtil.showBottomToast(result.getMsg());
    }
  }
}
