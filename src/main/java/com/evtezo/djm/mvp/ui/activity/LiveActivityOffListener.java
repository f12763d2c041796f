/*
 * Handles actions from the live-ended view: choosing an anchor opens PersonalHomePageActivity for
 * that id_hash, and the finish action closes LiveActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.ui.view.LiveOffView;

class LiveActivityOffListener implements LiveOffView.LiveOffListener  {
  final LiveActivity activity;

  LiveActivityOffListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnchorSelected(String id_hash) {
    PersonalHomePageActivity.startPage(activity, id_hash);
  }

  @Override
  public void onFinish() {
    activity.finish();
  }
}
