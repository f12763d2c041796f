/*
 * Passes each debounced click on its bound view to DynamicFragment.onViewClicked, so the fragment
 * picks the action from the view; DebouncingOnClickListener filters rapid repeat clicks before
 * doClick is reached.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicFragmentClickListenerTwo extends DebouncingOnClickListener {
    final DynamicFragment_ViewBinding binding;
    final DynamicFragment fragment;

    DynamicFragmentClickListenerTwo(DynamicFragment_ViewBinding dynamicFragment_ViewBinding, DynamicFragment dynamicFragment) {
        this.binding = dynamicFragment_ViewBinding;
        this.fragment = dynamicFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
