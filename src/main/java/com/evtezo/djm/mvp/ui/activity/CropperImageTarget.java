/*
 * Glide target that, once the image is ready, hides the CropperActivity loading indicator and
 * shows the image in its cropImageView.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CropperImageTarget extends SimpleTarget {
  final CropperActivity activity;

  CropperImageTarget(CropperActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
    activity.dismissLoading();
    // The cast assumes the request loads a Drawable; any other resource type throws
    // ClassCastException.
    activity.cropImageView.setImageDrawable((Drawable) resource);
  }
}
