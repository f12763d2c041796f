/*
 * Forwards expand or contract taps in a video row to the row's itemView click, ignoring the expand
 * status passed in.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class VideoExpandListener implements ExpandableTextView.ExpandClickListener {
  final VideoViewHolder holder;

  VideoExpandListener(VideoViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onExpandOrContractClick(ExpandStatus expandStatus) {
    holder.itemView.performClick();
  }
}
