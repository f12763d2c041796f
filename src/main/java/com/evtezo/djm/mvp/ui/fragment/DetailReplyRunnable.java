/*
 * Deferred task that posts a DetailReplyEvent, marked as shown and carrying the tapped comment and
 * its list position, onto the app event bus.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.mvp.model.entry.CommentBean;

class DetailReplyRunnable implements Runnable {
  /**
   * Kept alongside the payload; run reads only position and bean.
   */
  final DetailCommentItemClickListener owner;
  final int position;
  final CommentBean bean;

  DetailReplyRunnable(DetailCommentItemClickListener owner, int position,
      CommentBean bean) {
    this.owner = owner;
    this.position = position;
    this.bean = bean;
  }

  @Override
  public void run() {
    DetailReplyEvent event = new DetailReplyEvent();
    event.setShow(true);
    event.setPosition(position);
    event.setCommentBean(bean);
    EventBusManager.getInstance().post(event);
  }
}
