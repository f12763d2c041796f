/*
 * Handles the server reply to a QR-code login request made from the publish select screen. A
 * failed call shows a network error toast. A reply with code 200 opens the QR login screen for the
 * stored code, and any other code shows the server's message.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.util.ToastUtil;

class QrcodeLoginResponseListener2 extends SimpleOnResponseListener {
  final PublishSelectActivity activity;

  final String qrCode;

  QrcodeLoginResponseListener2(PublishSelectActivity activity, String qrCode) {
    this.activity = activity;
    this.qrCode = qrCode;
  }

  @Override
  public void onFailed() {
    super.onFailed();
    ToastUtil.showBottomToast(activity.getString(R.string.net_err));
  }

  @Override
  public void onSuccess(BaseBean baseBean) {
    super.onSuccess(baseBean);
    // Only code 200 counts as success here; every other code falls through to the message toast.
    if (baseBean.getCode() == 200) {
      QrcodeLoginActivity.start(activity, qrCode);
      // Passing 0 for both animations makes the switch to the QR login screen instant.
      activity.overridePendingTransition(0, 0);
    } else {
      ToastUtil.showBottomToast(baseBean.getMsg());
    }
  }
}
