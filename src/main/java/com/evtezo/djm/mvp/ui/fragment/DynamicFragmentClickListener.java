/*
 * Forwards debounced clicks to DynamicFragment.onViewClicked with the clicked view, leaving the
 * fragment to choose the action by view id; DebouncingOnClickListener drops rapid repeat clicks
 * before doClick runs.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicFragmentClickListener extends DebouncingOnClickListener {
    final DynamicFragment_ViewBinding binding;
    final DynamicFragment fragment;

    DynamicFragmentClickListener(DynamicFragment_ViewBinding dynamicFragment_ViewBinding, DynamicFragment dynamicFragment) {
        this.binding = dynamicFragment_ViewBinding;
        this.fragment = dynamicFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
