/*
 * Glide target that receives the decoded cover bitmap for one CoverAdapter row. It shows a label
 * on very tall images, and sizes the layout params it was given from the bitmap's aspect ratio and
 * the adapter's itemWidth and itemHeight. It then puts the bitmap into the row's cover image.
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

class ImageSizeTarget extends SimpleTarget<Bitmap> {
    final CoverAdapter adapter;
    final CoverAdapter.CoverHolder holder;
    final RelativeLayout.LayoutParams params;

    ImageSizeTarget(CoverAdapter coverAdapter, CoverAdapter.CoverHolder coverHolder, RelativeLayout.LayoutParams layoutParams) {
        this.adapter = coverAdapter;
        this.holder = coverHolder;
        this.params = layoutParams;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        int width;
        int height;
        if (resource == null) {
            return;
        }
        width = resource.getWidth();
        height = resource.getHeight();
        // Scales the image to screen width; if that height passes the screen height, the
        // long-image label shows. For example, a 500x1000 bitmap on a 1080x1920 screen gives
        // 1080*1000/500 = 2160 > 1920.
        if (AppInitializer.getScreenWidth() * height / width > AppInitializer.getScreenHeight()) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeLabel.setText(adapter.context.getString(R.string.image_long));
        }

        if (width >= height) {
            // Landscape or square: with itemWidth 300, a 400x200 bitmap gives realHeight 150, and
            // the params change only when that reaches itemHeight.
            int realHeight = adapter.itemWidth * height / width;
            if (realHeight >= adapter.itemHeight) {
                params.width = adapter.itemWidth;
                params.height = realHeight;
            }
        } else {
            // Portrait: a 200x400 bitmap with itemWidth 300 gives realWidth 150; below an
            // itemHeight of 200, the params fall back to itemHeight wide by itemWidth high.
            int realWidth = adapter.itemWidth * width / height;
            if (realWidth >= adapter.itemHeight) {
                params.width = realWidth;
                params.height = adapter.itemWidth;
            } else {
                params.width = adapter.itemHeight;
                params.height = adapter.itemWidth;
            }
        }
        holder.coverImage.setImageBitmap(resource);
    }
}
