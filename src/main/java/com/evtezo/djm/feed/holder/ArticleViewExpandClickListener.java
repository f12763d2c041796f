/*
 * Turns an expand or collapse tap on the expandable text of an ArticleViewHolder into a click on
 * that holder's whole row view, whatever the new status.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class ArticleViewExpandClickListener implements ExpandableTextView.ExpandClickListener {
    final ArticleViewHolder holder;

    ArticleViewExpandClickListener(ArticleViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }
}
