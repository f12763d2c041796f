/*
 * Retry handler for the live list: switches the state layout to loading, resets to page 1 and asks
 * MainLiveListPresenter to load that page for the current category.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.presenter.MainLiveListPresenter;

class MainLiveListRefreshListener implements View.OnClickListener {
  final MainLiveListFragment fragment;

  MainLiveListRefreshListener(MainLiveListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.stateLayout.showLoading();
    // Reset first so the request fetches page 1 rather than the last page reached.
    fragment.page = 1;
    ((MainLiveListPresenter) fragment.mPresenter).loadList(fragment.category, fragment.page);
  }
}
