/*
 * Routes the expand or collapse click on a live card's text to a click on the whole card view,
 * whatever the new status is.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class ExpandClickListener2 implements ExpandableTextView.ExpandClickListener {
    final LiveCardViewHolder holder;

    ExpandClickListener2(LiveCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }
}
