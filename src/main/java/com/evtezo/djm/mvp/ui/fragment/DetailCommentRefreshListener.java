/*
 * Retry action for the detail comment list: shows the loading state, resets paging and asks
 * DetailCommentPresenter to reload 10 comments for the fragment's item.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.presenter.DetailCommentPresenter;

class DetailCommentRefreshListener implements View.OnClickListener {
  final DetailCommentFragment fragment;

  DetailCommentRefreshListener(DetailCommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.loadHelper.showLoading();
    // Set before the request so the stored page and the page actually requested agree.
    fragment.pageIndex = 1;
    ((DetailCommentPresenter) fragment.mPresenter).loadComments(fragment.itemId, fragment.pageIndex, 10, true, fragment.isProject);
  }
}
