/*
 * Drags the left trim handle. On move it asks VideoTrimActivity to reposition the handle; on
 * release it recomputes the trim range with the left side marked as dragged. It consumes every
 * touch.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class VideoTrimTouchListener implements View.OnTouchListener {
  final VideoTrimActivity activity;

  VideoTrimTouchListener(VideoTrimActivity target) {
    activity = target;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    float posX;
    float offset;
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        activity.applyTrimRange(true, false);
        break;

      case MotionEvent.ACTION_MOVE:
        // The handle's x plus the touch x inside it gives the new position. At the minimum length,
        // only leftward moves, which widen the range, are applied.
        posX = view.getX();
        offset = event.getX();
        if (!activity.isTrimTooShort()) {
          activity.updateLeftHandle(posX + offset);
        } else {
          if (offset < 0) {
            activity.updateLeftHandle(posX + offset);
          }
        }
        break;
    }
    return true;
  }
}
