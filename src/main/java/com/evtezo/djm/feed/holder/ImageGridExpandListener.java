/*
 * Passes a click on an ExpandableTextView's expand or collapse toggle to the grid holder's item
 * view, so the toggle acts like a tap on the whole row.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class ImageGridExpandListener implements ExpandableTextView.ExpandClickListener{

    private final ImageGridViewHolder holder;

    ImageGridExpandListener(ImageGridViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }
}
