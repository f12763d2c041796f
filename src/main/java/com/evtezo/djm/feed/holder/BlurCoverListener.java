/*
 * Glide request listener that, once a bitmap arrives, sets a blurred copy of it on the
 * PostViewHolder's thumbnail view.
 */
package com.evtezo.djm.feed.holder;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.util.FastBlur;

class BlurCoverListener implements RequestListener<Bitmap> {
  final PostViewHolder holder;

  BlurCoverListener(PostViewHolder holder) {
    this.holder = holder;
  }

  @Override public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
      DataSource dataSource, boolean isFirstResource) {
    // Passes 20 and false to FastBlur, then returns false, so Glide also hands the original bitmap
    // to the request's target.
    holder.thumbnail.setImageBitmap(FastBlur.blur(resource, 20, false));
    return false;
  }

  @Override public boolean onLoadFailed(@Nullable GlideException e, Object model,
      Target<Bitmap> target, boolean isFirstResource) {
    // Returning false lets Glide carry on with its normal failure handling.
    return false;
  }
}
