/*
 * Reacts to a tap on the empty comment view by posting a new InputEvent through the shared
 * EventBusManager instance; subscribers elsewhere decide what happens next.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.InputEvent;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView;

class DetailCommentEmptyListener implements DetailEmptyView.OnEmptyClickListener {
  final DetailCommentFragment fragment;

  DetailCommentEmptyListener(DetailCommentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onEmptyClick() {
    EventBusManager.getInstance().post(new InputEvent());
  }
}
