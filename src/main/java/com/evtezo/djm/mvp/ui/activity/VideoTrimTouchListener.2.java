package com.evtezo.djm.mvp.ui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler for the trim control. It consumes every event, returning true, so it keeps getting
 * the rest of the gesture.
 */
class VideoTrimTouchListener implements View.OnTouchListener {
  final VideoTrimActivity activity;

  VideoTrimTouchListener(VideoTrimActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    switch (event.getAction()) {

    case MotionEvent.ACTION_MOVE: 
      float e = event.getX();
      if (!activity.isTrimTooShort()) {
        activity.rawX(event.getRawX());
      } else {
        if (e > 0) {
          activity.rawX(event.getRawX());
        }
      }
      break;

    case MotionEvent.ACTION_UP: 
      activity.clipStop(false, true);
      break;

    default: 
      break;
    }
    return true;
  }
}
