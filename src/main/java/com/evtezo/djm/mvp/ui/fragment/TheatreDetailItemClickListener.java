/*
 * Handles taps on an episode row's content area. It moves the highlighted selection from the old
 * row to the tapped one and tells ShortTheatreActivity to play that episode.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.ui.activity.ShortTheatreActivity;

class TheatreDetailItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final TheatreDetailFragment fragment;

  TheatreDetailItemClickListener(TheatreDetailFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only the ll_content child triggers a change, and the activity cast below fails unless the
    // host is ShortTheatreActivity.
    if (view.getId() == R.id.ll_content) {
      // The old row is notified first; both rows rebind after setSelectedPosition, so the old row
      // loses its highlight.
      fragment.adapter.notifyItemChanged(fragment.selectedPosition);
      fragment.selectedPosition = position;
      fragment.adapter.setSelectedPosition(position);
      fragment.adapter.notifyItemChanged(position);
      ((ShortTheatreActivity) fragment.getActivity()).playEpisode(position);
    }
  }
}
