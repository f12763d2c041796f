/*
 * Tapping a short-video comment immediately posts a DetailReplyEvent marked as shown with that
 * comment. Unlike DetailCommentItemClickListener, it adds no delay and sets no position.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.mvp.model.entry.CommentBean;

class ShortCommentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final ShortCommentFragment fragment;

  ShortCommentItemClickListener(ShortCommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // get throws for an out-of-range position, and a null entry posts nothing.
    CommentBean bean = fragment.comments.get(position);
    if (bean != null){
      DetailReplyEvent event = new DetailReplyEvent();
      event.setShow(true);
      event.setCommentBean(bean);
      EventBusManager.getInstance().post(event);
    }
  }
}
