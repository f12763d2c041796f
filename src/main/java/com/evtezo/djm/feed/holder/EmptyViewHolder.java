/*
 * Wraps a row view for the base adapter without finding or binding any child views.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
