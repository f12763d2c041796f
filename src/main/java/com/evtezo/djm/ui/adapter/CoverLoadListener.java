/*
 * Glide request listener for PictureAdapter cells. Once an image is ready, it sets the holder's
 * image background to a transparent drawable, so whatever background the cell had no longer shows
 * behind the picture.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.R;

class CoverLoadListener implements RequestListener {

    final PictureAdapter owner;
    final PictureAdapter.PictureViewHolder holder;

    CoverLoadListener(PictureAdapter owner, PictureAdapter.PictureViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        holder.image.setBackgroundResource(R.drawable.transparent);
        // Returning false lets Glide go on to set the resource on the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Also returns false on failure, so Glide handles the error itself and the background
        // stays as it was.
        return false;
    }
}
