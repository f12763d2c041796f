/*
 * Restores a row after a MusicDownloadCallback download, showing the use button and ic_load_play
 * and hiding the loading bar. It then passes the downloaded bean to the adapter listener's onUse
 * so the track is used right away.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;

class ShowPlayStateTask implements Runnable {
    final MusicDownloadCallback owner;

    ShowPlayStateTask(MusicDownloadCallback ownerRef) {
        this.owner = ownerRef;
    }

    @Override
    public void run() {
        owner.parent.holder.useButton.setVisibility(View.VISIBLE);
        owner.parent.holder.loadingBar.setVisibility(View.GONE);
        owner.parent.holder.playIcon.setVisibility(View.VISIBLE);
        owner.parent.holder.playIcon.setImageResource(R.drawable.ic_load_play);
        owner.parent.owner.listener.onUse(owner.parent.bean);
    }
}
