/*
 * Glide target for the live-opening screen's cover image. When the bitmap is decoded, it splits it
 * into the rl_tiezhi layout and also into the placeholder fragment's layout.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.util.BitmapSplitter;

class OpenLiveCoverTarget extends SimpleTarget<Bitmap> {
    final OpenLiveActivity activity;

    OpenLiveCoverTarget(OpenLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The same Bitmap instance feeds both splits.
        BitmapSplitter.splitIntoLayout(resource, activity.rl_tiezhi);
        activity.placeholderFragment.splitBitmapIntoLayout(resource);
    }
}
