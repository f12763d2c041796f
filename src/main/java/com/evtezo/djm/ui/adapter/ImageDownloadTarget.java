/*
 * Receives the file Glide downloads for a still image and shows it in a SubsamplingScaleImageView.
 * Its zoom limits are built around the fit scale that the adapter computes from the file's pixel
 * size.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

class ImageDownloadTarget extends SimpleTarget<File> {
    final LottieAnimationView loadingView;
    final ImageView defaultImage;
    final ImagePreviewAdapter adapter;
    final SubsamplingScaleImageView scaleView;

    ImageDownloadTarget(ImagePreviewAdapter adapter, LottieAnimationView loadingView, ImageView defaultImage, SubsamplingScaleImageView scaleView) {
        this.adapter = adapter;
        this.loadingView = loadingView;
        this.defaultImage = defaultImage;
        this.scaleView = scaleView;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // Both placeholders are hidden before the null check, so they also disappear when no file
        // arrives.
        defaultImage.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        if (resource == null)
            return;
        // Zoom limits are offsets from the fit scale. With scale 0.5 the minimum is 0.5, double
        // tap zooms to 1.5 and the maximum is 2.5.
        float scale = adapter.computeScale(resource.getAbsoluteFile().getPath());
        scaleView.setMinScale(scale);
        scaleView.setMaxScale(2.0f + scale);
        scaleView.setDoubleTapZoomScale(1.0f + scale);
        // The image opens at the fit scale, centred on source point (0, 0), with orientation 0.
        scaleView.setImage(ImageSource.uri(Uri.fromFile(resource)), new ImageViewState(scale, new PointF(0, 0), 0));
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // Only the loading animation is hidden on failure, so the default image stays on screen.
        loadingView.setVisibility(View.GONE);
    }
}
