/*
 * Glide listener that, when a cover bitmap arrives, blurs it and shows the blurred copy in the
 * holder's image view, while the original still goes to the request's own target.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.util.FastBlur;

class BlurLoadListener implements RequestListener<Bitmap> {
    final ArticleImageAdapter adapter;
    final ArticleImageAdapter.ArticleImageViewHolder holder;


    BlurLoadListener(ArticleImageAdapter adapter, ArticleImageAdapter.ArticleImageViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets the failure reach the target's normal error handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

        Bitmap bmp = FastBlur.blur(resource, 20, false);

        holder.imageView.setImageBitmap(bmp);

        // Returning false lets Glide still deliver the unblurred bitmap to the view the load was
        // started for.
        return false;
    }
}
