/*
 * Handles playback errors for MusicLibraryActivity by stopping its media player, if one exists,
 * and showing a bottom toast.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.media.MediaPlayer;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;

class MusicLibraryErrorListener implements MediaPlayer.OnErrorListener {
  final MusicLibraryActivity activity;

  MusicLibraryErrorListener(MusicLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    if (activity.mediaPlayer != null) {
      activity.mediaPlayer.stop();
      ToastUtil.showBottomToast(activity.getString(R.string.music_play_err));
    }
    // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
    // completion listener.
    return false;
  }
}
