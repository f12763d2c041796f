/*
 * Forwards debounced clicks from ArticleActivity's bound view to the activity's shared
 * onViewClicked handler, and Butter Knife's base class drops rapid repeat clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleKeyboardClickListener extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;
  final ArticleActivity activity;

  ArticleKeyboardClickListener(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view is passed along so onViewClicked can tell which control fired.
    activity.onViewClicked(view);
  }
}
