/*
 * Clears the owning ShareDialog's votePopup when that popup is dismissed, so the next successful
 * vote response creates a new one.
 */
package com.evtezo.djm.util;

import android.widget.PopupWindow;

class VoteDismissListener implements PopupWindow.OnDismissListener {

    final VoteResponseListener listener;

    VoteDismissListener(VoteResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        listener.owner.votePopup = null;
    }
}
