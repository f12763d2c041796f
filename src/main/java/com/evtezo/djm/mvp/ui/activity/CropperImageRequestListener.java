/*
 * Glide listener for the image CropperActivity loads: success hides the loading indicator and
 * shows the drawable in the crop view, and failure closes the activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class CropperImageRequestListener implements RequestListener<Drawable> {
  final CropperActivity activity;

  CropperImageRequestListener(CropperActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
      DataSource dataSource, boolean isFirstResource) {
    activity.dismissLoading();
    activity.cropImageView.setImageDrawable(resource);
    // Returning false lets Glide still deliver the resource to its target as usual.
    return false;
  }

  @Override
  public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
      boolean isFirstResource) {
    // With no image to crop, the activity finishes rather than staying open empty.
    activity.finish();
    // false lets Glide go on notifying the target of the failure.
    return false;
  }
}
