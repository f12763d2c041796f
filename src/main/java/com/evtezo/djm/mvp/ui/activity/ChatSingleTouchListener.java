/*
 * Resets the chat screen's keyboard layout whenever a touch lands while keyboardVisible is set.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class ChatSingleTouchListener implements View.OnTouchListener {
  final ChatSingleActivity activity;

  ChatSingleTouchListener(ChatSingleActivity activity) { this.activity = activity; }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    if (activity.keyboardVisible) {
      activity.keyboardLayout.reset();
    }
    // Returning false leaves the touch unconsumed, so the touched view still handles it normally.
    return false;
  }
}
