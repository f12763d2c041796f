/*
 * Handles a tap on a music row for playback. If the bean is marked local and its non-blank path
 * points to an existing file, it calls onPlay. Otherwise it shows the loading bar and downloads
 * the track through MusicDownloadCallbackAlt. After the download the controls are restored but
 * nothing is played, so a second tap is needed to reach onPlay.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.util.Downloader;
import com.evtezo.djm.util.StringUtils;

import java.io.File;

class MusicItemClickListenerAlt implements View.OnClickListener {

    final MusicLibAdapter owner;
    final MusicLibBean bean;
    final MusicLibAdapter.MusicViewHolder holder;

    MusicItemClickListenerAlt(MusicLibAdapter o, MusicLibBean b, MusicLibAdapter.MusicViewHolder h) {
        this.owner = o;
        this.bean = b;
        this.holder = h;
    }

    @Override
    public void onClick(View v) {
        // All three checks must pass: the local flag, a non-blank path and an existing file.
        // Failing any one of them downloads the track again.
        if (bean.isLocal() && !StringUtils.isBlank(bean.getLoca_url()) && new File(bean.getLoca_url()).exists()) {
            owner.listener.onPlay(bean);
        } else {

            holder.useButton.setVisibility(View.GONE);
            holder.loadingBar.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.GONE);

            // Writes to mp3Dir as name + ".mp3", the same target that MusicItemClickListener uses.
            new Downloader().downloadTo(bean.getUrl(), new MusicDownloadCallbackAlt(this), AppInitializer.mp3Dir, bean.getName() + ".mp3");

        }
    }
}
