/*
 * Second retry handler for the live list, identical in effect to MainLiveListRefreshListener: show
 * loading, reset to page 1, reload the current category.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.presenter.MainLiveListPresenter;

class MainLiveListSecondRefreshListener implements View.OnClickListener {
  final MainLiveListFragment fragment;

  MainLiveListSecondRefreshListener(MainLiveListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.stateLayout.showLoading();
    // The page is stored on the fragment so later requests continue from it.
    fragment.page = 1;
    ((MainLiveListPresenter) fragment.mPresenter).loadList(fragment.category, fragment.page);
  }
}
