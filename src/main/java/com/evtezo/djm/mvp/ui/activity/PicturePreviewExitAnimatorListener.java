/*
 * Animates the preview's exit, mirroring the entry animation. It uses the same fraction,
 * image-center offsets and scale factors, but each start and end pair is swapped. Alpha falls from
 * 1 toward 0, and the background pair runs from black to 0.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.view.View;

import com.evtezo.djm.mvp.model.entry.ImageInfo;

class PicturePreviewExitAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PicturePreviewActivity activity;
    final ImageInfo imageInfo;
    final float scaleX;
    final float scaleY;
    final View targetView;
    final View containerView;

    PicturePreviewExitAnimatorListener(PicturePreviewActivity picturePreviewActivity, View view, ImageInfo imageInfo, View view2, float f, float f2) {
        this.activity = picturePreviewActivity;
        this.targetView = view;
        this.imageInfo = imageInfo;
        this.containerView = view2;
        this.scaleX = f;
        this.scaleY = f2;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        long duration = valueAnimator.getDuration();
        long currentPlayTime = valueAnimator.getCurrentPlayTime();
        // As in the entry animation, the fraction is capped at 1, and a zero duration jumps
        // straight to 1. For example, 240 ms of 300 gives 0.8.
        float f = duration > 0 ? ((float) currentPlayTime) / ((float) duration) : 1.0f;
        if (f > 1.0f) {
            f = 1.0f;
        }
        // Here the offset is the end value. For example, imageViewY 400, height 300 and container
        // height 1920 give 400 + 150 - 960 = -410.
        this.targetView.setTranslationX(this.activity.evaluateInt(f, (Integer) Integer.valueOf(0), (Integer) Integer.valueOf((this.imageInfo.imageViewX + (this.imageInfo.imageViewWidth / 2)) - (this.containerView.getWidth() / 2))).intValue());
        this.targetView.setTranslationY(this.activity.evaluateInt(f, (Integer) Integer.valueOf(0), (Integer) Integer.valueOf((this.imageInfo.imageViewY + (this.imageInfo.imageViewHeight / 2)) - (this.containerView.getHeight() / 2))).intValue());
        this.targetView.setScaleX(this.activity.evaluateFloat(f, (Integer) Integer.valueOf(1), (Float) Float.valueOf(this.scaleX)));
        this.targetView.setScaleY(this.activity.evaluateFloat(f, (Integer) Integer.valueOf(1), (Float) Float.valueOf(this.scaleY)));
        // Alpha is 1 minus the fraction, so a fraction of 0.8 leaves 0.2 and the view is fully
        // transparent at the end.
        this.targetView.setAlpha(1.0f - f);
        this.activity.contentLayout.setBackgroundColor(this.activity.evaluateArgb(f, -16777216, 0));
    }
}
