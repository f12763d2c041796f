/*
 * Handles a tap on one filter cell. It moves the highlight from the previously selected icon to
 * this one, records the index on the adapter and hands the matching filter bitmap to the recorder.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.evtezo.djm.R;

class FilterClickListener implements View.OnClickListener {
    final FilterAdapter adapter;
    final int index;
    final FilterAdapter.FilterViewHolder holder;

    FilterClickListener(FilterAdapter adapter, int index, FilterAdapter.FilterViewHolder holder) {
        this.adapter = adapter;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedIndex = index;
        if (adapter.selectedView != null) {
            adapter.selectedView.setBackgroundResource(R.drawable.transparent);
        }
        adapter.selectedView = holder.icon;
        holder.icon.setBackgroundResource(R.drawable.filter_item_select);

        // Index 0 is the no-filter entry and passes null. Index n uses filterIcons[n - 1], so 3
        // maps to filterIcons[2].
        Bitmap bitmap = index == 0 ? null : BitmapFactory.decodeResource(adapter.context.getResources(), adapter.filterIcons[index - 1]);
        adapter.recorder.setFilter(bitmap);
    }
}
