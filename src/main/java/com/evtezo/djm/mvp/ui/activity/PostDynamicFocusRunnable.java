/*
 * Runnable that focuses the post-content field and then opens the soft keyboard for it.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.util.KeyboardUtils;

class PostDynamicFocusRunnable implements Runnable {
    final PostDynamicActivity activity;

    PostDynamicFocusRunnable(PostDynamicActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        // Focus comes first because the keyboard is requested for this field.
        activity.etPostContent.requestFocus();
        KeyboardUtils.showSoftInput(activity.etPostContent);
    }
}
