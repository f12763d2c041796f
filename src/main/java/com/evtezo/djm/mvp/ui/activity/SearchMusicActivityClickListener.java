/*
 * Forwards each click that passes the debouncing base to SearchMusicActivity.onViewClicked,
 * passing the view so the activity can tell which control fired.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchMusicActivityClickListener extends DebouncingOnClickListener {
  final SearchMusicActivity_ViewBinding binding;
  final SearchMusicActivity activity;

  SearchMusicActivityClickListener(SearchMusicActivity_ViewBinding binding,
      SearchMusicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
