/*
 * Runnable that smoothly scrolls the chat list to its last adapter item, at index item count minus
 * one.
 */
package com.evtezo.djm.mvp.ui.activity;

class ChatSingleScrollTask implements Runnable {
  final ChatSingleActivity activity;

  ChatSingleScrollTask(ChatSingleActivity chatSingleActivity) {
    this.activity = chatSingleActivity;
  }

  @Override
  public void run() {
    this.activity.rvChat.smoothScrollToPosition(this.activity.adapter.getItemCount() - 1);
  }
}
