/*
 * Routes a click to MusicLibraryActivity's onViewClicked without the view argument, so every bound
 * control triggers the same action. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicLibraryActivityClickListener extends DebouncingOnClickListener {
  final MusicLibraryActivity_ViewBinding binding;
  final MusicLibraryActivity activity;

  MusicLibraryActivityClickListener(MusicLibraryActivity_ViewBinding binding,
      MusicLibraryActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
