/*
 * Glide request callback for a news holder's picture. When the image is ready it sets the picture
 * view's background to a transparent drawable, and on a failure it leaves the view as it is. Both
 * methods return false, so Glide still applies the result or the error to the target in its usual
 * way.
 */
package com.evtezo.djm.feed.holder;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.R;

class ImageLoadListener implements RequestListener {

    private final NewsViewHolder holder;

    ImageLoadListener(NewsViewHolder holder){
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        holder.pictureView.setBackgroundResource(R.drawable.transparent);
        return false;
    }
}
