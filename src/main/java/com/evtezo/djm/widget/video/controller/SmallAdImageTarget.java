package com.evtezo.djm.widget.video.controller;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.app.image.ImageLoader2;

/**
 * Loads the small ad's image into its view once the resource is ready
 */
class SmallAdImageTarget extends SimpleTarget {
    final DjmVideoAdControllerSmall controller; // Owning controller

    SmallAdImageTarget(DjmVideoAdControllerSmall controller) {
        this.controller = controller;
    }

    /**
     * The loaded resource is ignored; the image is loaded again from controller.adImageUrl into
     * controller.adImage, so both must be set before this fires.
     */
    @Override
    public void onResourceReady(@NonNull Object r, @Nullable Transition transition) {
        ImageLoader2.getInstance().loadImage(controller.getContext(), controller.adImageUrl, controller.adImage);
    }
}
