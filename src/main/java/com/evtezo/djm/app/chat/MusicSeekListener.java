/*
 * Starts the player again after a seek finishes, but only while the manager's seeking flag, set
 * through seekTo, is true.
 */
package com.evtezo.djm.app.chat;

import android.media.MediaPlayer;

class MusicSeekListener implements MediaPlayer.OnSeekCompleteListener {

    final MusicPlayerManager outer;

    MusicSeekListener(MusicPlayerManager outer) {

        this.outer = outer;
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (outer.seeking) {
            mp.start();
        }
    }
}
