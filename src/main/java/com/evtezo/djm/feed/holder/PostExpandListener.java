/*
 * Turns an expand or collapse tap on the post text into a click on the whole row, whatever status
 * was reached.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class PostExpandListener implements ExpandableTextView.ExpandClickListener {
    final PostHolder holder;

    PostExpandListener(PostHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }
}
