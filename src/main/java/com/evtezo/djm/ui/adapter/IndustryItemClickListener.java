/*
 * Reports the industry name at a fixed row position to the owning adapter's listener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.IndustryBean;

class IndustryItemClickListener implements View.OnClickListener {
    final IndustryAdapter owner;
    final int position;

    IndustryItemClickListener(IndustryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener and the list are read at click time, and a click does nothing while no
        // listener is set.
        if (owner.listener != null) {
            owner.listener.onIndustrySelected(((IndustryBean) owner.industries.get(position)).getName());
        }
    }
}
