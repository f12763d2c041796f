/*
 * Redirects a click on the view it is set on to the ArticleHolder's row view.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final ArticleHolder holder;

    ItemClickListener(ArticleHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.itemView.performClick();
    }
}
