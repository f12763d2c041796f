/*
 * Player state listener for LiveActivity. On start, ib_screen is shown only if the player can
 * switch screens and hidden otherwise; a stop leaves its last visibility as it was.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.player.SuperPlayerView;

class LiveScreenListener implements SuperPlayerView.VideoStateListener {
  final LiveActivity activity;

  LiveScreenListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPlayStart() {
    activity.ib_screen.setVisibility(activity.liveView.canSwitchScreen() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onPlayStop() {

  }
}
