/*
 * Runnable that, when run, hides the small short-video controller's cover view by setting it to
 * GONE.
 */
package com.evtezo.djm.widget.video.controller;

import android.view.View;

class ShortVideoHideTask implements Runnable {
    final ShortVideoControllerSmall controller; // Owning controller

    ShortVideoHideTask(ShortVideoControllerSmall controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        controller.coverView.setVisibility(View.GONE);
    }
}
