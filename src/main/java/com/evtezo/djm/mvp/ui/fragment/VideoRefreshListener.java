/*
 * Retry handler for the LoadingHelper: shows the loading view again, resets page to 1 and requests
 * the category's first 20 videos as a refresh.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class VideoRefreshListener implements View.OnClickListener {
  final VideoItemFragment fragment;

  VideoRefreshListener(VideoItemFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.loadingHelper.showLoadingView();
    fragment.page = 1;
    fragment.mPresenter.loadHomeVideoList(fragment.category.getKey(), fragment.page, 20,true);
  }
}
