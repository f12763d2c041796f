/*
 * Forwards expand or contract taps on an ExpandableTextView to the ForwardViewHolder's row,
 * running the row's click handler and ignoring the expand status.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class TextCardExpandListener implements ExpandableTextView.ExpandClickListener {
  final ForwardViewHolder holder;

  TextCardExpandListener(ForwardViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onExpandOrContractClick(ExpandStatus expandStatus) {
    holder.itemView.performClick();
  }
}
