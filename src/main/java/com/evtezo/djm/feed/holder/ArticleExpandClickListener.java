/*
 * Forwards an expand or collapse tap on an ArticleHolder's expandable text to a click on the
 * holder's whole row view, whatever status was reached.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class ArticleExpandClickListener implements ExpandableTextView.ExpandClickListener {
    final ArticleHolder holder;

    ArticleExpandClickListener(ArticleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }

}
