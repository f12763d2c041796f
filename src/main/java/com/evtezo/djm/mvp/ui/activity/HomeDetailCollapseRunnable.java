/*
 * Collapses the detail activity's app bar when run, reaching the activity through the web view
 * client that posts it with a delay after page load.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;

class HomeDetailCollapseRunnable implements Runnable {
  final HomeDetailWebViewClient client;
  HomeDetailCollapseRunnable(HomeDetailWebViewClient client) {
    this.client = client;
  }

  @Override
  public void run() {
    if (client.activity.appbar != null) {
      client.activity.appbar.setExpanded(false);
    }
  }
}
