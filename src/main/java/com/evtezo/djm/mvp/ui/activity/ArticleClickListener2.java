/*
 * Forwards a debounced click to the article screen's onViewClicked handler, passing along the
 * clicked view so one handler can tell its sources apart.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleClickListener2 extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;

  final ArticleActivity activity;

  ArticleClickListener2(ArticleActivity_ViewBinding binding, ArticleActivity activity) { this.binding = binding;
    this.activity = activity; }

  @Override
  public void doClick(View view) { activity.onViewClicked(view); }
}
