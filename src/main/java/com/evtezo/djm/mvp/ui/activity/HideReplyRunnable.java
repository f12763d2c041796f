/*
 * Hides the reply container when run; hideReplyFragment posts it with a 300 ms delay after
 * removing the reply fragment.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class HideReplyRunnable implements Runnable {
    final ShortVideoPreviewActivity activity;

    HideReplyRunnable(ShortVideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fl_reply.setVisibility(View.GONE);
    }
}
