/*
 * Passes each debounced click on its bound view to UserFragment.onClick, which chooses the action
 * from the view; DebouncingOnClickListener filters rapid repeats first.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListenerFour extends DebouncingOnClickListener {
    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserFragmentClickListenerFour(UserFragment_ViewBinding userFragment_ViewBinding, UserFragment userFragment) {
        this.binding = userFragment_ViewBinding;
        this.fragment = userFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
