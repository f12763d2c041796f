/*
 * Forwards each click that gets past DebouncingOnClickListener's repeat-click filter to
 * ArticleActivity.onViewClicked, passing the clicked view along; the binding field is only stored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleActivityClickListener2 extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;

  final ArticleActivity activity;

  ArticleActivityClickListener2(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
