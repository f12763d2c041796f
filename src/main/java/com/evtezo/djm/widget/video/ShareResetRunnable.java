/*
 * Runs after a delay set when a share starts, and hides the app-wide loading indicator whatever
 * the share's outcome.
 */
package com.evtezo.djm.widget.video;

import com.evtezo.djm.app.AppInitializer;

class ShareResetRunnable implements Runnable {

    final VideoShareListener shareListener;

    ShareResetRunnable(VideoShareListener videoShareListener) {
        this.shareListener = videoShareListener;
    }

    @Override
    public void run() {
        AppInitializer.getInstance().dismissLoading();
    }
}
