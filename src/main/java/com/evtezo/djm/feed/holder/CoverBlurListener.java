/*
 * Glide listener that, once a bitmap loads, passes it through FastBlur with the argument 20 and
 * puts the blurred result into the thumbnail of the holder given at construction.
 */
package com.evtezo.djm.feed.holder;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.util.FastBlur;

class CoverBlurListener implements RequestListener<Bitmap> {
    
    final ThumbnailHolder holder;
    
    CoverBlurListener(ThumbnailHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // 设置缩略图
        holder.thumbnail.setImageBitmap(FastBlur.blur(resource, 20, false));
        // Returning false lets Glide still pass the bitmap on to the request's own target.
        return false;
    }
    
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // False leaves the failure to Glide's normal handling; the thumbnail is not changed here.
        return false;
    }
}
