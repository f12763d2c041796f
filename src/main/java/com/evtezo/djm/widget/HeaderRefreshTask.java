/*
 * Runnable that stops the given header's animation when it runs, so the stop can be posted or
 * scheduled.
 */
package com.evtezo.djm.widget;

class HeaderRefreshTask implements Runnable {
    final RefreshFrameHeader header;

    HeaderRefreshTask(RefreshFrameHeader header){
        this.header = header;
    }

    @Override
    public void run() {
        header.stopAnimation();
    }
}
