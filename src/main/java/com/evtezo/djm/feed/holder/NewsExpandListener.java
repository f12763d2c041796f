/*
 * Passes a click on a news title's expand or collapse toggle to the holder's item view, so the
 * toggle acts like a tap on the row.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class NewsExpandListener implements ExpandableTextView.ExpandClickListener{

    private final NewsViewHolder holder;

    NewsExpandListener(NewsViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }
}
