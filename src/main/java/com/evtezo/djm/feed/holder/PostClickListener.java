/*
 * Passes a click on to the post's row view, so the row's own click handling runs.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

class PostClickListener implements View.OnClickListener {
    final PostHolder holder;

    PostClickListener(PostHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.itemView.performClick();
    }
}
