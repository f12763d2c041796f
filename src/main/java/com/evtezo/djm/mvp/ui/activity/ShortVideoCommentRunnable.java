/*
 * Opens the comment input dialog of ShortVideoActivity's commentFragment, using the
 * detail_input_comment_hint1 string as the hint.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;

class ShortVideoCommentRunnable implements Runnable {
  final ShortVideoActivity activity;

  ShortVideoCommentRunnable(ShortVideoActivity shortVideoActivity) {
    this.activity = shortVideoActivity;
  }

  @Override
  public void run() {
    this.activity.commentFragment.openInputDialog(this.activity.getString(R.string.detail_input_comment_hint1));
  }
}
