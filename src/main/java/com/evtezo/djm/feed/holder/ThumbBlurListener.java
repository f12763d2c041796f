/*
 * Glide request listener that runs each loaded bitmap through FastBlur with the argument 20 and
 * shows the blurred copy in the thumbnail of the ThumbnailHolder passed at construction.
 */
package com.evtezo.djm.feed.holder;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.util.FastBlur;

class ThumbBlurListener implements RequestListener<Bitmap> {
    
    final ThumbnailHolder holder;
    
    ThumbBlurListener(ThumbnailHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        
        // 设置缩略图
        holder.thumbnail.setImageBitmap(FastBlur.blur(resource,
                20, false));
        // False means the listener has not consumed the event, so Glide still delivers the bitmap
        // to the target.
        return false;
    }
    
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide handle the failure as usual; nothing is shown here.
        return false;
    }
}
