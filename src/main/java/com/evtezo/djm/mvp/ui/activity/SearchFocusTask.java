/*
 * Deferred task that focuses SearchActivity's input field and opens the soft keyboard for it,
 * doing nothing when etInput is null.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.util.KeyboardUtils;

class SearchFocusTask implements Runnable {
    final SearchActivity activity;

    SearchFocusTask(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.etInput != null) {
            activity.etInput.requestFocus();
            KeyboardUtils.showSoftInput(activity.etInput);
        }
    }
}
