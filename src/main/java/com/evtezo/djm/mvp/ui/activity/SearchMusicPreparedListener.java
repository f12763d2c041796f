/*
 * Starts playback once preparation finishes, calling start on the activity's mediaPlayer field
 * rather than on the player passed in.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.media.MediaPlayer;

class SearchMusicPreparedListener implements MediaPlayer.OnPreparedListener {
  final SearchMusicActivity activity;

  SearchMusicPreparedListener(SearchMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPrepared(MediaPlayer mp) {
    activity.mediaPlayer.start();
  }
}
