/*
 * Routes a click on an ArticleActivity control to its onViewClicked, passing the view so the
 * activity can pick the action by id. The debouncing base class calls doClick.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleActivityClickListener3 extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;
  final ArticleActivity activity;

  ArticleActivityClickListener3(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
