/*
 * Retry handler for search results: shows loading, resets to page 1 and reruns the search for the
 * stored keyword and type, 20 results per page.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class SearchResultRefreshListener implements View.OnClickListener {
  final SearchResultFragment fragment;

  SearchResultRefreshListener(SearchResultFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.pageStateController.showLoading();
    fragment.page = 1;
    fragment.presenter.search(fragment.keyword, fragment.getTypeParam(), fragment.page, 20, true);
  }
}
