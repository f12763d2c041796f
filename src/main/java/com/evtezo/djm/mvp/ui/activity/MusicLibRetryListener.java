/*
 * Retry click handler for the music library. It shows the loading state first, then has the
 * activity's presenter, which must be a MusicLibPresenter, reload the type list.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.MusicLibPresenter;

class MusicLibRetryListener implements View.OnClickListener {
    final MusicLibraryActivity activity;
    MusicLibRetryListener(MusicLibraryActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) { activity.stateHelper.showLoading(); ((MusicLibPresenter) activity.mPresenter).loadTypeList(); }
}
