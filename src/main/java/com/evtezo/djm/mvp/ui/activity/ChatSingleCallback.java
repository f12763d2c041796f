/*
 * Receives the IM SDK's success or error result and ignores both, since each handler is empty; the
 * chat activity is only stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.tencent.imsdk.TIMCallBack;

class ChatSingleCallback implements TIMCallBack {
  final ChatSingleActivity activity;

  ChatSingleCallback(ChatSingleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int errCode, String errMsg) {
  }

  @Override
  public void onSuccess() {
  }
}
