/*
 * Focuses the forwarding screen's content field and opens the soft keyboard for it when run.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.util.KeyboardUtils;

class ShowKeyboardRunnable implements Runnable {
    final ForwardingActivity activity;

    ShowKeyboardRunnable(ForwardingActivity forwardingActivity) {
        this.activity = forwardingActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Focus comes first so the keyboard attaches to this field.
        this.activity.etForwardContent.requestFocus();
        KeyboardUtils.showSoftInput(this.activity.etForwardContent);
    }
}
