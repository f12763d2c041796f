/*
 * Expands or collapses one section of ExpandableAdapter when its group header is clicked. It reads
 * the section from the flat position and checks the shared expanded list. It then rebinds the
 * header, flips that entry, and tells the RecyclerView to insert or remove the section's child
 * rows directly below the header.
 */
package com.evtezo.djm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ExpandToggleListener implements View.OnClickListener {
    final ExpandableAdapter owner;
    final ExpandableAdapter.FlatPosition flatPosition;
    final RecyclerView.ViewHolder baseHolder;
    final ExpandableAdapter.Section childAdapter;

    ExpandToggleListener(ExpandableAdapter owner,
                         ExpandableAdapter.FlatPosition flatPosition, RecyclerView.ViewHolder baseHolder, ExpandableAdapter.Section childAdapter) {
        this.owner = owner;
        this.flatPosition = flatPosition;
        this.baseHolder = baseHolder;
        this.childAdapter = childAdapter;
    }

    @Override
    public void onClick(View v) {
        int section = flatPosition.getSection();
        if (!(Boolean) owner.expanded.get(section)) {
            // bindGroupHolder receives the state being left: false while expanding and true while
            // collapsing.
            owner.bindGroupHolder(false, baseHolder, section);
            owner.expanded.set(section, true);
            // Children start one row after the header. The adapter position is read now so it
            // accounts for earlier inserts, and the count must match the rows the adapter reports
            // after the flip.
            owner
                    .notifyItemRangeInserted(
                            baseHolder.getAdapterPosition() + 1,
                            childAdapter.getValues().size());
        } else {
            //收起分组
            owner.bindGroupHolder(true, baseHolder, section);
            owner.expanded.set(section, false);
            owner
                    .notifyItemRangeRemoved(
                            baseHolder.getAdapterPosition() + 1,
                            childAdapter.getValues().size());
        }
    }
}
