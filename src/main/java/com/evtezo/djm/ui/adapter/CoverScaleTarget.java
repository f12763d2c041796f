/*
 * Shows a decoded cover bitmap in a short-video row's cover view, choosing the scale type from the
 * bitmap's shape.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class CoverScaleTarget extends SimpleTarget<Bitmap> {
    final ShortVideoAdapter adapter;
    final ShortVideoAdapter.VideoViewHolder holder;

    CoverScaleTarget(ShortVideoAdapter adapter, ShortVideoAdapter.VideoViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (resource == null) return;

        // Portrait bitmaps fill the view and are cropped. Landscape and square ones, where width
        // is at least height (for example 1280x720 or 500x500), are shown whole and are not
        // upscaled.
        if (resource.getHeight() > resource.getWidth()) {
            holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            holder.coverImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        holder.coverImage.setImageBitmap(resource);

    }
}
