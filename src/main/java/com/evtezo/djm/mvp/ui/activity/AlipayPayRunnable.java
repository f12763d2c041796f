/*
 * Runs an Alipay payment for a prepared order string as a Runnable. It posts the resulting map to
 * TopUpActivity's handler as message 514, which TopUpPaymentHandler reads.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Message;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.api.Host;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
  final TopUpActivity activity;

  final String orderInfo;

  AlipayPayRunnable(TopUpActivity activity, String orderInfo) {
    this.activity = activity;
    this.orderInfo = orderInfo;
  }

  @Override
  public void run() {
    // Any host other than RELEASE switches the SDK to its sandbox before the PayTask is built.
    if (AppInitializer.host != Host.RELEASE){
      //test
      EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
    }
    PayTask alipay = new PayTask(activity);
    // payV2 blocks until the payment flow returns, so this must not run on the main thread; true
    // asks the SDK to show its own loading view.
    Map<String,String> result = alipay.payV2(orderInfo,true);
    Message msg = new Message();
    msg.what = 514;
    msg.obj = result;
    activity.mHandler.sendMessage(msg);
    activity.hideLoading();
  }
}
