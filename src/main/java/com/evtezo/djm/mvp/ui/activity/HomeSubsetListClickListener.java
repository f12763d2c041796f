/*
 * Debounced click handler for HomeSubsetListActivity that filters rapid repeat taps.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeSubsetListClickListener extends DebouncingOnClickListener {
    final HomeSubsetListActivity activity;
    final HomeSubsetListActivity_ViewBinding binding;

    HomeSubsetListClickListener(HomeSubsetListActivity_ViewBinding binding, HomeSubsetListActivity homeSubsetListActivity) {
        this.binding = binding;
        this.activity = homeSubsetListActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes to onViewClicked, which chooses the action for that view.
        this.activity.onViewClicked(view);
    }
}
