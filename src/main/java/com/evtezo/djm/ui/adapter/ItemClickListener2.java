/*
 * Click listener for a child row of ExpandableAdapter that forwards the captured section and child
 * index to the adapter's bindSubHolder.
 */
package com.evtezo.djm.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ItemClickListener2 implements View.OnClickListener {
    final ExpandableAdapter adapter;
    final RecyclerView.ViewHolder holder;
    final ExpandableAdapter.FlatPosition position;

    ItemClickListener2(ExpandableAdapter adapter, RecyclerView.ViewHolder holder, ExpandableAdapter.FlatPosition position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The indices come from the FlatPosition built at bind time and are not recomputed at
        // click time.
        adapter.bindSubHolder(holder, position.getSection(), position.getChild());
    }
}
