/*
 * Forwards clicks on a view bound for ArticleActivity to its onViewClicked, after ButterKnife's
 * debouncing base class drops repeated rapid clicks.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleClickListener5 extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;
  final ArticleActivity activity;

  ArticleClickListener5(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
