/*
 * Click handler for ArticleActivity built on ButterKnife's debouncing base, so a burst of rapid
 * taps reaches the activity only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleClickListener4 extends DebouncingOnClickListener {
  final ArticleActivity activity;
  final ArticleActivity_ViewBinding binding;

  ArticleClickListener4(ArticleActivity_ViewBinding articleActivity_ViewBinding, ArticleActivity articleActivity) {
    this.binding = articleActivity_ViewBinding;
    this.activity = articleActivity;
  }

  /**
   * Passes the clicked view on so onViewClicked can tell which control fired.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
