/*
 * Click listener with Butter Knife debouncing that routes the clicked view to
 * UserFragment.onClick, where the action is picked by view.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserFragmentClickListener4 extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserFragmentClickListener4(UserFragment_ViewBinding binding, UserFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
