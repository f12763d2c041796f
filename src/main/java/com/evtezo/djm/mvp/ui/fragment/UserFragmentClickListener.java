/*
 * Forwards debounced clicks to UserFragment.onClick with the clicked view, leaving the fragment to
 * pick the action by view; DebouncingOnClickListener drops rapid repeat clicks before doClick.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserFragmentClickListener(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
        this.binding = userFragment_ViewBinding;
        this.fragment = userFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
