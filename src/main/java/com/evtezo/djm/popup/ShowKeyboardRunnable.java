/*
 * Posted by CommentInputPopup.show so the soft keyboard is requested on the input once the view's
 * queue reaches it.
 */
package com.evtezo.djm.popup;

import com.evtezo.djm.util.KeyboardUtils;

class ShowKeyboardRunnable implements Runnable {
    final CommentInputPopup owner;

    ShowKeyboardRunnable(CommentInputPopup popup) {
        this.owner = popup;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(this.owner.inputView);
    }
}
