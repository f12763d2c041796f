/*
 * Receives the full bitmap of a post's single picture. It marks the picture as a long image when
 * it would be taller than the screen at full width, then resizes the cell through the shared
 * layout params before showing the bitmap.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

class PictureSizeTarget extends SimpleTarget<Bitmap> {
    final PictureAdapter adapter;
    final PictureAdapter.PictureViewHolder holder;
    final RelativeLayout.LayoutParams params;

    PictureSizeTarget(PictureAdapter adapter, PictureAdapter.PictureViewHolder holder, RelativeLayout.LayoutParams params) {
        this.adapter = adapter;
        this.holder = holder;
        this.params = params;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (resource == null) return;

        int width = resource.getWidth();
        int height = resource.getHeight();

        // Example: an 800x4000 bitmap on a 1080px-wide screen scales to 1080 * 4000 / 800 =
        // 5400px. That exceeds a 2340px screen height, so the long label is shown.
        int lenHeight = AppInitializer.getScreenWidth() * height / width;
        if (lenHeight > AppInitializer.getScreenHeight()) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeLabel.setText(adapter.context.getString(R.string.image_long));
        }

        // With itemWidth 1000 and itemHeight 562: a 1600x1200 bitmap gives 1000x750. A 2000x800
        // bitmap gives 400, which is below 562, so the bind-time size stays. A portrait 900x1200
        // bitmap gives 750x1000. A 500x1500 bitmap gives 333, so the cell becomes 562x1000.
        if (width >= height) {
            int i = adapter.itemWidth * height / width;
            if (i >= adapter.itemHeight) {
                params.width = adapter.itemWidth;
                params.height = i;
            }
        } else {
            int i = adapter.itemWidth * width / height;
            if (i >= adapter.itemHeight) {
                params.width = i;
                params.height = adapter.itemWidth;
            } else {
                params.width = adapter.itemHeight;
                params.height = adapter.itemWidth;
            }
        }

        holder.image.setImageBitmap(resource);
        holder.image.setBackgroundResource(R.drawable.transparent);
    }
}
