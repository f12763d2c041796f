/*
 * Debounced click listener for the search screen's view binding. Each accepted click passes the
 * clicked view to SearchActivity.onViewClicked, which decides the action.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
          final SearchActivity_ViewBinding binding;
          final SearchActivity activity;
          SearchClickListener(SearchActivity_ViewBinding binding, SearchActivity activity){
               this.binding = binding;
               this.activity = activity;
          }
            @Override
            public void doClick(View p) {
              activity.onViewClicked(p);
            }
          }
