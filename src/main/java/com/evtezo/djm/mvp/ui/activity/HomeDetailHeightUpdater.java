/*
 * Runnable that recomputes the activity's scroll threshold as 70dp converted to pixels plus the
 * head view's title height. It does nothing while headView is null.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.util.ScreenUtils;

class HomeDetailHeightUpdater implements Runnable {
  final HomeDetailActivity activity;

  HomeDetailHeightUpdater(HomeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (activity.headView != null) {
      activity.scrollThreshold = ScreenUtils.dpToPx(activity, 70.0f) + activity.headView.getTitleHeight();
    }
  }
}
