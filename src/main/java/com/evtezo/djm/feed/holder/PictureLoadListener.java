/*
 * Glide request listener for the ArticleHolder picture. When the image is ready, it sets the
 * picture's background to the transparent drawable. Both callbacks return false, so Glide still
 * hands the result or error to the target itself.
 */
package com.evtezo.djm.feed.holder;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.R;

class PictureLoadListener implements RequestListener {
    final ArticleHolder holder;

    PictureLoadListener(ArticleHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.picture.setBackgroundResource(R.drawable.transparent);
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
}
