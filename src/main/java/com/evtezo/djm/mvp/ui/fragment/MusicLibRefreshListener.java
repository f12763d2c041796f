/*
 * Retry handler for the music library with two paths. In local-only mode it reloads saved
 * MusicLibBean rows from LitePal and finishes the UI update itself; otherwise it resets to page 1
 * and asks the presenter to load the category.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.presenter.MusicLibPresenter;

import org.litepal.LitePal;

class MusicLibRefreshListener implements View.OnClickListener {
  final MusicLibFragment fragment;

  MusicLibRefreshListener(MusicLibFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.stateLayout.showLoading();
    if (fragment.localOnly) {
      // The query runs on the calling thread, and the order "id desc" puts the highest ids first.
      fragment.localMusics = LitePal.order("id desc").find(MusicLibBean.class);
      fragment.musicList.clear();
      fragment.musicList.addAll(fragment.localMusics);
      // An empty result shows the empty state instead of content.
      if (fragment.musicList.size() > 0) {
        fragment.stateLayout.showContent();
      } else {
        fragment.stateLayout.showEmpty();
      }
      fragment.adapter.setMusicList(fragment.localMusics);
      fragment.adapter.notifyDataSetChanged();
      // Both the refresh and load-more indicators are stopped because the local path completes
      // here, with no presenter call.
      fragment.refreshLayout.finishRefresh();
      fragment.refreshLayout.finishLoadMore();
    } else {
      fragment.page = 1;
      ((MusicLibPresenter) fragment.mPresenter).loadMusicList(fragment.category, fragment.page);
    }
  }
}
