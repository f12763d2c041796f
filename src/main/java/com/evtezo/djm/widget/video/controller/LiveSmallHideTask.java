/*
 * Runnable that, when run, hides the small live controller's cover view with GONE so it takes no
 * layout space.
 */
package com.evtezo.djm.widget.video.controller;

import android.view.View;

class LiveSmallHideTask implements Runnable {

    final LiveVideoControllerSmall controller; // Owning controller

    LiveSmallHideTask(LiveVideoControllerSmall controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.coverView.setVisibility(View.GONE);
    }
}
