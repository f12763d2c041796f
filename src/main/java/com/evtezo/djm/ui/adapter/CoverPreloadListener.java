package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;

/**
 * Receives the full bitmap of a grid picture while its cropped thumbnail is shown, and marks the
 * cell as a long image when the picture, scaled to screen width, is taller than the screen.
 */
class CoverPreloadListener extends SimpleTarget<Bitmap> {
    final Context context;
    final TextView typeLabel;

    CoverPreloadListener(Context context, TextView typeLabel) {
        this.context = context;
        this.typeLabel = typeLabel;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The thumbnail stays in the cell; only the label follows the real size.
        if (resource == null) return;
        // The thumbnail stays in the cell; only the label follows the real size.
        if (AppInitializer.getScreenWidth() * resource.getHeight() / resource.getWidth() > AppInitializer.getScreenHeight()) {
            // Only ever shows the label; nothing here hides it for shorter pictures.
            typeLabel.setVisibility(View.VISIBLE);
            typeLabel.setText(context.getString(R.string.image_long));
        }
    }
}
