/*
 * Debounced click handler for ArticleActivity that filters rapid repeat clicks before handing them
 * on.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleClickListener7 extends DebouncingOnClickListener {
    final ArticleActivity activity;
    final ArticleActivity_ViewBinding binding;

    ArticleClickListener7(ArticleActivity_ViewBinding binding, ArticleActivity articleActivity) {
        this.binding = binding;
        this.activity = articleActivity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked receives the view itself and dispatches on which one was tapped.
        this.activity.onViewClicked(view);
    }
}
