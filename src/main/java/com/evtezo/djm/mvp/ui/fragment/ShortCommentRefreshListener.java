/*
 * Retry handler for short-video comments: shows loading and, when a video is set, reloads its
 * first page of 10 comments through commentPresenter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class ShortCommentRefreshListener implements View.OnClickListener {
  final ShortCommentFragment fragment;

  ShortCommentRefreshListener(ShortCommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.pageStateController.showLoading();
    // With no homeBean, the loading state stays on and nothing is requested.
    if (fragment.homeBean != null) {
      fragment.page = 1;
      fragment.commentPresenter.loadComments(fragment.homeBean.getItem_id(), fragment.page, 10, true, false);
    }
  }
}
