/*
 * Routes a debounced click on a third article view into the activity's single click handler.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleActivityClick3 extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;
  final ArticleActivity activity;

  ArticleActivityClick3(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The handler tells controls apart by the view it receives, so the view must be passed through
    // unchanged.
    activity.onViewClicked(view);
  }
}
