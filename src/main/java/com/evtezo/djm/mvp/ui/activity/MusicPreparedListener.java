/*
 * Starts the music library activity's media player once preparation completes, so playback begins
 * only after the player reports it is ready.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.media.MediaPlayer;

class MusicPreparedListener implements MediaPlayer.OnPreparedListener {
    private final MusicLibraryActivity activity;

    MusicPreparedListener(MusicLibraryActivity activity) {
        this.activity = activity;
    }

    public void onPrepared(MediaPlayer mp) {
        activity.mediaPlayer.start();
    }

}
