/*
 * Hands every touch on the image grid to the holder's item view, and that view's own touch
 * handling decides whether the event is consumed.
 */
package com.evtezo.djm.feed.holder;

import android.view.MotionEvent;
import android.view.View;

class ImageGridTouchListener implements View.OnTouchListener {

    private final ImageGridViewHolder holder;

    ImageGridTouchListener(ImageGridViewHolder holder){
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }
}
