/*
 * Turns every expand or collapse tap on an ExpandableTextView into a click on the
 * ArticleViewHolder3's item view, whatever status was reached.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class ForwardVideoExpandListener implements ExpandableTextView.ExpandClickListener {
    final ArticleViewHolder3 itemHolder;
    ForwardVideoExpandListener(ArticleViewHolder3 h) { this.itemHolder = h; }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        itemHolder.itemView.performClick();
    }
}
