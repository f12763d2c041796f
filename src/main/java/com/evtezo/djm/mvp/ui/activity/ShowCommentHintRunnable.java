/*
 * When run, opens the comment fragment's input dialog, using the first comment hint string as its
 * prompt.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;

class ShowCommentHintRunnable implements Runnable {
  final ShortTheatreActivity activity;

  ShowCommentHintRunnable(ShortTheatreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.commentFragment.openInputDialog(activity.getString(R.string.detail_input_comment_hint1));
  }
}
