/*
 * Runnable that calls pauseOnNetworkChange on the live player passed at construction.
 */
package com.evtezo.djm.widget.video;

class LiveViewRunnable implements Runnable {
    final LivePlayerView player;

    LiveViewRunnable(LivePlayerView player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.pauseOnNetworkChange();
    }
}
