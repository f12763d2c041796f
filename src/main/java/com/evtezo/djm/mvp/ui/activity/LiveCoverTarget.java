/*
 * Glide target for the live screen's cover. Once the bitmap has loaded, it is passed to
 * BitmapSplitter.splitIntoLayout with the rl_tiezhi layout and to the empty fragment's
 * splitBitmapIntoLayout.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.util.BitmapSplitter;

class LiveCoverTarget extends SimpleTarget<Bitmap> {
    final LiveActivity activity;

    LiveCoverTarget(LiveActivity liveActivity) {
        this.activity = liveActivity;
    }

    @Override // com.bumptech.glide.request.target.Target
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition transition) {
        // Both consumers receive the same Bitmap instance.
        BitmapSplitter.splitIntoLayout(bitmap, this.activity.rl_tiezhi);
        this.activity.emptyFragment.splitBitmapIntoLayout(bitmap);
    }
}
