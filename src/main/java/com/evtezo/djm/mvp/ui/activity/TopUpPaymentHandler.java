/*
 * Receives the Alipay result map that AlipayPayRunnable posts as message 514, on the handler's
 * thread. For resultStatus 9000, it shows loading and asks TopUpPresenter to schedule a follow-up
 * for the activity's orderId. Every other status only shows a bottom toast.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.evtezo.djm.mvp.presenter.TopUpPresenter;
import com.evtezo.djm.util.ToastUtil;

import java.util.Map;

class TopUpPaymentHandler extends Handler {
  final TopUpActivity activity;

  TopUpPaymentHandler(TopUpActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
        case 514:
        // The cast is unchecked; it holds only because the 514 sender always puts the payV2 result
        // map in obj.
        Map<String, String> paymentStatus = (Map<String, String>) msg.obj;
        String resultStatus = paymentStatus.get("resultStatus");
        if (TextUtils.equals("9000", resultStatus)) {
          activity.showLoading();
          ((TopUpPresenter) activity.mPresenter).scheduleDelayedAction(activity.orderId);
        } else {
          // Each listed status code has its own toast. Any code not listed, including a missing
          // resultStatus, shows the same text as 4000.
          if (TextUtils.equals("8000", resultStatus)) {
            ToastUtil.showBottomToast("\u6b63\u5728\u5904\u7406\u4e2d");
          } else if (TextUtils.equals("4000", resultStatus)) {
            ToastUtil.showBottomToast("\u652f\u4ed8\u5931\u8d25");
          } else if (TextUtils.equals("5000", resultStatus)) {
            ToastUtil.showBottomToast("\u91cd\u590d\u8bf7\u6c42");
          } else if (TextUtils.equals("6001", resultStatus)) {
            ToastUtil.showBottomToast("\u53d6\u6d88\u652f\u4ed8");
          } else if (TextUtils.equals("6002", resultStatus)) {
            ToastUtil.showBottomToast("\u7f51\u7edc\u8fde\u63a5\u51fa\u9519");
          } else if (TextUtils.equals("6004", resultStatus)) {
            ToastUtil.showBottomToast("\u652f\u4ed8\u7ed3\u679c\u672a\u77e5");
          } else {
            ToastUtil.showBottomToast("\u652f\u4ed8\u5931\u8d25");
          }
        }
        break;
      // Messages with any other what value are ignored.
      default:
        break;
    }
  }
}
