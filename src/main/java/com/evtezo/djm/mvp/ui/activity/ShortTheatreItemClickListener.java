package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.chad.library.a.a.l;
import com.evtezo.djm.R;

/**
 * Item child click handler; tapping an episode's content area plays that episode and syncs the
 * detail list.
 */
class ShortTheatreItemClickListener implements l.b_2 {
  final ShortTheatreActivity activity;

  ShortTheatreItemClickListener(ShortTheatreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(l adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.ll_content:
        activity.playEpisode(position);
        // The detail fragment may not exist yet; playback still starts without it.
        if (activity.detailFragment != null) {
          activity.detailFragment.selectEpisode(position);
        }
        break;
    }
  }
}
