/*
 * Sends debounced clicks to UserFragment.onClick with the view that was clicked;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListenerThree extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserFragmentClickListenerThree(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
        this.binding = userFragment_ViewBinding;
        this.fragment = userFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
