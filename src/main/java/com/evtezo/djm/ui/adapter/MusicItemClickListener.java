/*
 * Handles a tap on a music library row. If the bean's local path is non-blank and the file exists,
 * it passes the bean straight to the adapter listener's onUse. Otherwise it swaps the row to a
 * loading state and downloads the track, and MusicDownloadCallback and ShowPlayStateTask later
 * finish the row and call onUse.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.util.Downloader;
import com.evtezo.djm.util.StringUtils;

import java.io.File;

class MusicItemClickListener implements View.OnClickListener {

    final MusicLibAdapter owner;
    final MusicLibBean bean;
    final MusicLibAdapter.MusicViewHolder holder;

    MusicItemClickListener(MusicLibAdapter o, MusicLibBean b, MusicLibAdapter.MusicViewHolder h) {
        this.owner = o;
        this.bean = b;
        this.holder = h;
    }

    @Override
    public void onClick(View v) {
        // Only the stored path and the file on disk are checked; the bean's local flag is not read
        // here.
        if (!StringUtils.isBlank(bean.getLoca_url()) && new File(bean.getLoca_url()).exists()) {
            owner.listener.onUse(bean);
        } else {

            holder.useButton.setVisibility(View.GONE);
            holder.loadingBar.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.GONE);

            // Saves to AppInitializer.mp3Dir as name + ".mp3", so a bean named "Song" becomes
            // Song.mp3.
            new Downloader().downloadTo(bean.getUrl(), new MusicDownloadCallback(this), AppInitializer.mp3Dir, bean.getName() + ".mp3");

        }
    }
}
