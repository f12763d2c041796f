/*
 * Runnable that hides the activity's reply container fl_reply; it touches a view, so it must run
 * on the UI thread.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class ShortVideoHideReplyRunnable implements Runnable {
    final ShortVideoActivity activity;

    ShortVideoHideReplyRunnable(ShortVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_reply.setVisibility(View.GONE);
    }
}
