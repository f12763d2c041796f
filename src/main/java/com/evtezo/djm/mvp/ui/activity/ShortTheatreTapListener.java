/*
 * Debounced tap listener for the short-theatre screen. After ButterKnife's base lets a tap
 * through, doClick hands the tapped view to ShortTheatreActivity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortTheatreTapListener extends DebouncingOnClickListener {
    final ShortTheatreActivity_ViewBinding binding;
    final ShortTheatreActivity activity;

    ShortTheatreTapListener(ShortTheatreActivity_ViewBinding binding, ShortTheatreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
