package com.evtezo.djm.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler for the trim control. It consumes every event, returning true, so it keeps getting
 * the rest of the gesture.
 */
class VideoTrimRightTouchListener implements View.OnTouchListener {
  final VideoTrimActivity activity;

  VideoTrimRightTouchListener(VideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {

    case MotionEvent.ACTION_MOVE: 
      // x is measured from the touched view's left edge. While the trim is too short, the handle
      // follows only moves where x is greater than 0, and it is placed by raw screen x.
      float e = event.getX();
      if (!activity.isTrimTooShort()) {
        activity.updateRightHandle(event.getRawX());
      } else {
        if (e > 0) {
          activity.updateRightHandle(event.getRawX());
        }
      }
      break;

    case MotionEvent.ACTION_UP: 
      // The trim range is applied on release, not during the drag.
      activity.applyTrimRange(false, true);
      break;

    default: 
      break;
    }
    return true;
  }
}
