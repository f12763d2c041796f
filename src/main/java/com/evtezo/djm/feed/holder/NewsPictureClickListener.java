/*
 * Makes a tap on the news picture act like a tap on the holder's whole item view.
 */
package com.evtezo.djm.feed.holder;

import android.view.View;

class NewsPictureClickListener implements View.OnClickListener{

    private final NewsViewHolder holder;

    NewsPictureClickListener(NewsViewHolder holder){
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.itemView.performClick();
    }
}
