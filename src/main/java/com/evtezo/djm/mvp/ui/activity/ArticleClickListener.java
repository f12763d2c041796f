/*
 * Forwards clicks on a view bound through ArticleActivity_ViewBinding to
 * ArticleActivity.onViewClicked, passing the clicked view so one handler can tell the bound views
 * apart.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArticleClickListener extends DebouncingOnClickListener {
  final ArticleActivity_ViewBinding binding;

  final ArticleActivity activity;

  ArticleClickListener(ArticleActivity_ViewBinding binding, ArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The ButterKnife base class filters out rapid repeat clicks before calling this method.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
