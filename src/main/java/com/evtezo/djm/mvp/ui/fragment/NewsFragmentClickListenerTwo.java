/*
 * Sends debounced clicks on its bound view to NewsFragment.onViewClicked, which chooses the action
 * by view; DebouncingOnClickListener drops rapid repeats before doClick.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewsFragmentClickListenerTwo extends DebouncingOnClickListener {
    final NewsFragment_ViewBinding binding;
    final NewsFragment fragment;

    NewsFragmentClickListenerTwo(NewsFragment_ViewBinding newsFragment_ViewBinding, NewsFragment newsFragment) {
        this.binding = newsFragment_ViewBinding;
        this.fragment = newsFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
