/*
 * Passes an expand or collapse tap on an ArticleViewHolder2's text to its row view as a click,
 * whatever the new status is.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class VideoExpandListener2 implements ExpandableTextView.ExpandClickListener {
    final ArticleViewHolder2 holder;

    VideoExpandListener2(ArticleViewHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }
}
