/*
 * Sets the grid span per position: the item at position 0 takes two spans and every later item
 * takes one.
 */
package com.evtezo.djm.feed.holder;

import android.support.v7.widget.GridLayoutManager;

class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup{
    final AgencyViewHolder outer;
    GridSpanSizeLookup(final AgencyViewHolder outer){
        this.outer = outer;
    }
    @Override
    public int getSpanSize(int position) {
//        position是数据的位置，第一项占两列
        return position-1<0?2:1;
    }
}
