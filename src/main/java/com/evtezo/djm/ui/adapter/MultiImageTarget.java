package com.evtezo.djm.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

/**
 * Receives the full bitmap of one picture in a grid after its thumbnail is shown, and marks the
 * cell as a long image when the picture, scaled to screen width, is taller than the screen.
 */
class MultiImageTarget extends SimpleTarget<Bitmap> {
    final CoverAdapter adapter;
    final CoverAdapter.CoverHolder holder;

    MultiImageTarget(CoverAdapter adapter, CoverAdapter.CoverHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (resource == null) return;
        // The cell keeps its grid size and thumbnail; only the label follows the real size.
        if (AppInitializer.getScreenWidth() * resource.getHeight() / resource.getWidth() > AppInitializer.getScreenHeight()) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeLabel.setText(adapter.context.getString(R.string.image_long));
        }
    }
}
