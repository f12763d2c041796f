/*
 * Passes debounced clicks to SearchActivity.onViewClicked, and keeps the binding it was created
 * with next to the activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener extends DebouncingOnClickListener {
    final SearchActivity_ViewBinding binding;
    final SearchActivity activity;

    SearchActivityClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
