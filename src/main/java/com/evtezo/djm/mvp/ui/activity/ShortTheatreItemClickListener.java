/*
 * Handles child-view clicks from an adapter in ShortTheatreActivity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;

class ShortTheatreItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ShortTheatreActivity activity;

  ShortTheatreItemClickListener(ShortTheatreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      // Only ll_content is handled. It plays the episode at the tapped position and, when
      // detailFragment exists, marks the same position selected there; any other id falls through
      // and does nothing.
      case R.id.ll_content:
        activity.playEpisode(position);
        if (activity.detailFragment != null) {
          activity.detailFragment.setSelectedPosition(position);
        }
        break;
    }
  }
}
