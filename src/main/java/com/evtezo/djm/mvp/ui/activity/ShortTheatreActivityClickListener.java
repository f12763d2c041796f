/*
 * Forwards debounced clicks from a ShortTheatreActivity view to onViewClicked. The tapped view is
 * passed along, and the activity decides which action to take from it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortTheatreActivityClickListener extends DebouncingOnClickListener {
    final ShortTheatreActivity activity;

    ShortTheatreActivityClickListener(ShortTheatreActivity_ViewBinding shortTheatreActivity_ViewBinding, ShortTheatreActivity shortTheatreActivity) {
        this.activity = shortTheatreActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
