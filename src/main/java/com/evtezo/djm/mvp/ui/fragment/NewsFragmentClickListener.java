/*
 * Forwards debounced clicks to NewsFragment.onViewClicked with the clicked view, so the fragment
 * picks the action by view; DebouncingOnClickListener drops rapid repeat clicks before doClick.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsFragmentClickListener extends DebouncingOnClickListener {
    final NewsFragment_ViewBinding binding;
    final NewsFragment fragment;

    NewsFragmentClickListener(NewsFragment_ViewBinding newsFragment_ViewBinding, NewsFragment newsFragment) {
        this.binding = newsFragment_ViewBinding;
        this.fragment = newsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
