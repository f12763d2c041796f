/*
 * Runnable that removes the large live controller's cover view from layout by setting it to GONE
 * when run.
 */
package com.evtezo.djm.widget.video.controller;

import android.view.View;

class LiveLargeHideTask implements Runnable {

    final LiveVideoControllerLarge controller;

    LiveLargeHideTask(LiveVideoControllerLarge controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.coverView.setVisibility(View.GONE);
    }
}
