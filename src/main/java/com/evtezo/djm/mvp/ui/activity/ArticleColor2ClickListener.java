/*
 * Forwards a debounced click on an ArticleActivity view to the activity's onViewClicked, passing
 * the view on so the activity can tell which one was tapped.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener class for ArticleActivity view binding.
 */
class ArticleColor2ClickListener extends DebouncingOnClickListener {
    final ArticleActivity_ViewBinding binding;
    final ArticleActivity activity;

    ArticleColor2ClickListener(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

}
