/*
 * Forwards each click that passes ButterKnife's debouncing base to ArticleActivity.onViewClicked,
 * handing over the clicked view so the activity can tell which control fired.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleActivityClickListener extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;
  final ArticleActivity activity;

  ArticleActivityClickListener(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
