/*
 * Runnable that first resets the given tip header and then starts its tip animation.
 */
package com.evtezo.djm.widget;

class TipHeaderRefreshTask implements Runnable {
    final RefreshFrameTipHeader header;

    TipHeaderRefreshTask(RefreshFrameTipHeader header){
        this.header = header;
    }

    @Override
    public void run() {
        header.resetHeader();
        header.showTipAnimation();
    }
}
