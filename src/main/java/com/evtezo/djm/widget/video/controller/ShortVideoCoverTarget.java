/*
 * Glide target that shows a loaded bitmap as the small short-video controller's cover, picking the
 * scale type from the image's shape.
 */
package com.evtezo.djm.widget.video.controller;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ShortVideoCoverTarget extends SimpleTarget<Bitmap> {
    final ShortVideoControllerSmall controller;

    ShortVideoCoverTarget(ShortVideoControllerSmall controller) {
        this.controller = controller;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        float videoWidth = bitmap.getWidth();
        float videoHeight = bitmap.getHeight();
        float rWH = videoWidth / videoHeight;
        // A width-to-height ratio below 0.6 means a tall image: 720x1280 gives 0.5625 and is
        // cropped to fill, while 1280x720 gives about 1.78 and is fitted whole.
        if (rWH < 0.6) {
            controller.coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            controller.coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        controller.coverView.setImageBitmap(bitmap);
    }
}
