/*
 * Runnable that calls onResumeOrPause on the ShortPlayerView it was built with.
 */
package com.evtezo.djm.widget.video;

class ShortPlayerRunnable implements Runnable {
    final ShortPlayerView player;
    ShortPlayerRunnable(ShortPlayerView player) {
        this.player = player;
    }
    @Override
    public void run() {
        player.onResumeOrPause();
    }
}
