/*
 * Restores a row after a MusicDownloadCallbackAlt download. It shows the use button and the play
 * icon with ic_load_play and hides the loading bar, without notifying any listener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;

class ShowPlayRunnable implements Runnable {
    final MusicDownloadCallbackAlt owner;

    ShowPlayRunnable(MusicDownloadCallbackAlt ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void run() {
        owner.parent.holder.useButton.setVisibility(View.VISIBLE);
        owner.parent.holder.loadingBar.setVisibility(View.GONE);
        owner.parent.holder.playIcon.setVisibility(View.VISIBLE);
        owner.parent.holder.playIcon.setImageResource(R.drawable.ic_load_play);
    }
}
