/*
 * Click listener built by ShortTheatreActivity_ViewBinding that routes every tap accepted by
 * DebouncingOnClickListener to the activity's shared onViewClicked, passing the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortTheatreViewClickListenerB extends DebouncingOnClickListener {
    final ShortTheatreActivity_ViewBinding binding;
    final ShortTheatreActivity activity;

    ShortTheatreViewClickListenerB(ShortTheatreActivity_ViewBinding binding, ShortTheatreActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
