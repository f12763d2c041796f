/*
 * Turns every expand or collapse tap on an ExpandableTextView into a click on the
 * VideoFeedViewHolder's item view, whatever status was reached.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class ArticleExpandListener implements ExpandableTextView.ExpandClickListener {
    final VideoFeedViewHolder itemHolder;
    ArticleExpandListener(VideoFeedViewHolder h) { this.itemHolder = h; }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        itemHolder.itemView.performClick();
    }
}
