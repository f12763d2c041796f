/*
 * Debounced click listener for the short-theatre screen: ButterKnife's base filters quick repeat
 * clicks, then doClick forwards the view to ShortTheatreActivity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortTheatreClickListener extends DebouncingOnClickListener {
    final ShortTheatreActivity_ViewBinding binding;
    final ShortTheatreActivity activity;

    ShortTheatreClickListener(ShortTheatreActivity_ViewBinding binding, ShortTheatreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
