/*
 * Turns a tap on a comment row into a delayed reply request for that comment.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.os.Handler;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.mvp.model.entry.CommentBean;

class DetailCommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final DetailCommentFragment fragment;

  DetailCommentItemClickListener(DetailCommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // get throws if the position is outside the list, and a null entry skips the reply.
    CommentBean bean = fragment.comments.get(position);
    if (bean != null) {
      // The Handler binds to the clicking thread's Looper, so DetailReplyRunnable runs on that
      // thread 250 ms later.
      new Handler().postDelayed(new DetailReplyRunnable(this, position, bean), 250);
    }
  }
}
