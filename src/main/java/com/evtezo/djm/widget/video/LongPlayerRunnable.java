/*
 * Runnable that calls onResumePlay on the given LongPlayerView each time it runs.
 */
package com.evtezo.djm.widget.video;

class LongPlayerRunnable implements Runnable {
    final LongPlayerView player;

    LongPlayerRunnable(LongPlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.onResumePlay();
    }
}
