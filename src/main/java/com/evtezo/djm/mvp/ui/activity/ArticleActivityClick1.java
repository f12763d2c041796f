/*
 * Forwards a debounced click on a bound article view to the activity's shared click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleActivityClick1 extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;
  final ArticleActivity activity;

  ArticleActivityClick1(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is passed on so the activity can tell which control fired; the base class
    // has already dropped rapid repeat taps.
    activity.onViewClicked(view);
  }
}
