/*
 * Animates the picture preview's entry frame by frame. From the animator's elapsed time it derives
 * a progress fraction. It then asks the activity's evaluate helpers for translation, scale and
 * background values, going from starts taken from the original image bounds to ends of 0, 1 and
 * black. Alpha is set to the fraction itself.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.view.View;

import com.evtezo.djm.mvp.model.entry.ImageInfo;

class PicturePreviewEnterAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final PicturePreviewActivity activity;
    final ImageInfo imageInfo;
    final float scaleX;
    final float scaleY;
    final View targetView;
    final View containerView;

    PicturePreviewEnterAnimatorListener(PicturePreviewActivity picturePreviewActivity, View view, ImageInfo imageInfo, View view2, float f, float f2) {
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
        float f = 1.0f;
        // The fraction is play time divided by duration, capped at 1. For example, 150 ms of 300
        // gives 0.5, 360 ms gives 1.2, which is capped to 1, and a zero duration gives 1 directly.
        float f2 = duration > 0 ? ((float) currentPlayTime) / ((float) duration) : 1.0f;
        if (f2 <= 1.0f) {
            f = f2;
        }
        // The start offset is the image center minus the container center, using integer division.
        // For example, imageViewX 100, width 200 and container width 1080 give 100 + 100 - 540 =
        // -340.
        this.targetView.setTranslationX(this.activity.evaluateInt(f, (Integer) ((this.imageInfo.imageViewX + (this.imageInfo.imageViewWidth / 2)) - (this.containerView.getWidth() / 2)), (Integer) Integer.valueOf(0)).intValue());
        this.targetView.setTranslationY(this.activity.evaluateInt(f, (Integer) ((this.imageInfo.imageViewY + (this.imageInfo.imageViewHeight / 2)) - (this.containerView.getHeight() / 2)), (Integer) Integer.valueOf(0)).intValue());
        this.targetView.setScaleX(this.activity.evaluateFloat(f, Float.valueOf(this.scaleX), Integer.valueOf(1)));
        this.targetView.setScaleY(this.activity.evaluateFloat(f, Float.valueOf(this.scaleY), Integer.valueOf(1)));
        this.targetView.setAlpha(f);
        // -16777216 is opaque black (0xFF000000). It is passed as the end color, after the start
        // value 0.
        this.activity.contentLayout.setBackgroundColor(this.activity.evaluateArgb(f, 0, -16777216));
    }
}
