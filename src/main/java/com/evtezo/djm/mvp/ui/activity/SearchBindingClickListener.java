/*
 * Forwards debounced clicks on SearchActivity views to onViewClicked, letting the activity branch
 * on the tapped view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchBindingClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;
  final SearchActivity activity;

  SearchBindingClickListener(SearchActivity_ViewBinding binding, SearchActivity searchActivity) {
    this.binding = binding;
    this.activity = searchActivity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
