/*
 * Runnable that gives input focus to SearchMusicActivity's etInput field when run.
 */
package com.evtezo.djm.mvp.ui.activity;

class SearchMusicFocusRunnable implements Runnable {
  final SearchMusicActivity activity;

  SearchMusicFocusRunnable(SearchMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.etInput.requestFocus();
  }
}
