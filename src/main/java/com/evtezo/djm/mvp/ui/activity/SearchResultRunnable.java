/*
 * Runs a search for the activity's current searchText in its result fragment.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.ui.fragment.SearchResultFragment;

class SearchResultRunnable implements Runnable {
  final SearchActivity activity;

  SearchResultRunnable(SearchActivity searchActivity) {
    this.activity = searchActivity;
  }

  @Override
  public void run() {
    SearchResultFragment searchResultFragment = this.activity.resultFragment;
    // Skipped when the result fragment has not been set yet.
    if (searchResultFragment != null) {
      searchResultFragment.searchKeyword(this.activity.searchText);
    }
  }
}
