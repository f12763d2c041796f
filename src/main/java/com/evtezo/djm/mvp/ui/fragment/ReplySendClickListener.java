/*
 * On click, shows the loading view, resets page to 1 and, if a comment is set, reloads its first
 * 20 replies as a refresh; with no comment the loading view stays.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class ReplySendClickListener implements View.OnClickListener {
  final ReplyFragment fragment;

  ReplySendClickListener(ReplyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.refreshHelper.showLoadingView();
    fragment.page = 1;
    if (fragment.comment != null){
      fragment.mPresenter.loadReplies(fragment.comment.getItem_id(),fragment.comment.getCommentid(), fragment.page, 20,true,fragment.comment.getItem_type() == 103);
    }
  }
}
