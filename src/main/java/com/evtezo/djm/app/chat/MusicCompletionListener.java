/*
 * Logs a message when the MediaPlayer finishes playing; it keeps the MusicPlayerManager that
 * created it but does not use it.
 */
package com.evtezo.djm.app.chat;

import android.media.MediaPlayer;
import com.orhanobut.logger.Logger;

class MusicCompletionListener implements MediaPlayer.OnCompletionListener {

    final MusicPlayerManager outer;

    MusicCompletionListener(MusicPlayerManager outer) {
        this.outer = outer;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Logger.i("Video_Record  MusicPlayerManager", "播放完毕");
    }
}
