/*
 * Holds a ChatSingleActivity and implements TIMCallBack for an IM SDK call; neither onSuccess nor
 * onError acts on the outcome.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.tencent.imsdk.TIMCallBack;

class ChatSingleCallback2 implements TIMCallBack {
  final ChatSingleActivity activity;

  ChatSingleCallback2(ChatSingleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(int code, String desc) {

  }

  @Override
  public void onSuccess() {

  }
}
