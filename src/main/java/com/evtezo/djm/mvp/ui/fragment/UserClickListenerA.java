/*
 * Forwards each click that passes Butter Knife's debounce to the user fragment's onClick.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserClickListenerA extends DebouncingOnClickListener {

    final UserFragment_ViewBinding binding;
    final UserFragment fragment;

    UserClickListenerA(UserFragment_ViewBinding binding, UserFragment fragment){
        this.binding =  binding;
        this.fragment = fragment;

    }
    /**
     * The view is passed on unchanged, so the fragment tells the clicked views apart.
     */
    @Override
    public void doClick(View view)
    {
        this.fragment.onClick(view);
        return;
    }
}
