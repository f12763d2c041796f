/*
 * Glide target for a loaded bitmap. Once the bitmap is ready, it splits it into rl_tiezhi through
 * BitmapSplitter, then gives the same bitmap to emptyFragment to split into that fragment's
 * layout.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.util.BitmapSplitter;

class LiveTiezhiTarget extends SimpleTarget<Bitmap> {
  final LiveActivity activity;

  LiveTiezhiTarget(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition transition) {
    BitmapSplitter.splitIntoLayout(bitmap, activity.rl_tiezhi);
    activity.emptyFragment.splitBitmapIntoLayout(bitmap);
  }
}
