/*
 * Forwards taps, after ButterKnife's debouncing drops rapid repeats, to
 * ArticleActivity.onViewClicked together with the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleUnderlineClickListener extends DebouncingOnClickListener {
  private final ArticleActivity_ViewBinding binding;

  private final ArticleActivity activity;

  ArticleUnderlineClickListener(ArticleActivity_ViewBinding binding,
      ArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed on so the activity can tell which control fired.
    activity.onViewClicked(view);
  }
}
