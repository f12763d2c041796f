/*
 * A Runnable that calls GeneralWebActivity.shareWebPage whenever it is run, on whichever thread or
 * handler it is posted to.
 */
package com.evtezo.djm.mvp.ui.activity;

class GeneralWebReloadRunnable implements Runnable {
    final GeneralWebActivity activity;

    GeneralWebReloadRunnable(GeneralWebActivity generalWebActivity) {
        this.activity = generalWebActivity;
    }

    @Override
    public void run() {
        this.activity.shareWebPage();
    }
}
