/*
 * Debounced click listener for PreviewArticleActivity that calls its no-argument onViewClicked, so
 * the clicked view is not passed on.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewArticleClickListener extends DebouncingOnClickListener {
  final PreviewArticleActivity_ViewBinding binding;

  final PreviewArticleActivity activity;

  PreviewArticleClickListener(PreviewArticleActivity_ViewBinding binding,
      PreviewArticleActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
