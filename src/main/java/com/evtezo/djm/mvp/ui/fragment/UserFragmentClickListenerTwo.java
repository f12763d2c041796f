/*
 * Forwards each debounced click on its bound view to UserFragment.onClick, so the fragment decides
 * by view; DebouncingOnClickListener filters rapid repeats first.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListenerTwo extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserFragmentClickListenerTwo(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
        this.binding = userFragment_ViewBinding;
        this.fragment = userFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
