/*
 * Hides a GIF page's loading views when Glide finishes loading it into the PhotoView, or hides
 * just the spinner when it fails.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class ImageReadyListener implements RequestListener<Drawable> {
   final LottieAnimationView loadingView;
   final ImageView defaultImage;
   final ImagePreviewAdapter adapter;
    
    ImageReadyListener(ImagePreviewAdapter adapter, LottieAnimationView loadingView, ImageView defaultImage) {
        this.adapter = adapter;
       this.loadingView = loadingView;
       this.defaultImage = defaultImage;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        defaultImage.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // Returning false leaves Glide to set the drawable on its target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        loadingView.setVisibility(View.GONE);
        // The default image stays visible on failure, and returning false lets Glide apply its own
        // failure handling to the target.
        return false;
    }
}
