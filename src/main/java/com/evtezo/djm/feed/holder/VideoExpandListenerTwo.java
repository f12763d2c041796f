/*
 * Makes an expand or collapse tap on a VideoHolder's text act as a click on the whole row, so the
 * row's click handling runs.
 */
package com.evtezo.djm.feed.holder;

import com.evtezo.djm.widget.expandtext.ExpandableTextView;
import com.evtezo.djm.widget.expandtext.model.ExpandStatus;

class VideoExpandListenerTwo implements ExpandableTextView.ExpandClickListener {
    final VideoHolder holder;

    VideoExpandListenerTwo(VideoHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onExpandOrContractClick(ExpandStatus status) {
        holder.itemView.performClick();
    }
}
