/*
 * When run, reaches through the RecordVideoShareListener's activity field and hides that
 * activity's loading indicator.
 */
package com.evtezo.djm.mvp.ui.activity;

class HideLoadingRunnable2 implements Runnable {
    final RecordVideoShareListener listener;

    HideLoadingRunnable2(RecordVideoShareListener recordVideoShareListener) {
        this.listener = recordVideoShareListener;
    }

    @Override
    public void run() {
        this.listener.activity.hideLoading();
    }
}
