/*
 * When the share dialog reports voting unavailable, simulates a tap on the detail screen's share
 * button, reusing that button's own click handling.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.util.ShareDialog;

class LongVideoShareListener implements ShareDialog.ShareCallback {
  final LongVideoDetailActivity activity;

  LongVideoShareListener(LongVideoDetailActivity activity) { this.activity = activity; }

  @Override
  public void onVoteUnavailable() { activity.ibShare.performClick(); }
}
