/*
 * Stores the integer from a ChatManager result callback as OpenLiveActivity's userCount.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.app.chat.ChatManager;

class OpenLiveSeekListener implements ChatManager.ResultCallback {
  final OpenLiveActivity activity;

  OpenLiveSeekListener(OpenLiveActivity openLiveActivity) {
    this.activity = openLiveActivity;
  }

  @Override
  public void onResult(int i) {
    this.activity.userCount = i;
  }
}
