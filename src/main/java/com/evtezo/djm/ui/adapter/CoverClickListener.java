/*
 * Asks CoverImageAdapter to preview a cover cell, reading the holder's layout position at click
 * time so it reflects where the cell is now.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

class CoverClickListener implements View.OnClickListener {

    final CoverImageAdapter adapter;
    final CoverImageAdapter.CoverViewHolder holder;

    CoverClickListener(CoverImageAdapter adapter, CoverImageAdapter.CoverViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.previewImage(holder.getLayoutPosition(), v);
    }
}
