/*
 * A Glide target that sizes the head view's single image from the loaded bitmap's proportions,
 * using maxWidth as the long side and minHeight as the floor for the short side. It then shows the
 * bitmap and replaces the placeholder background with a transparent one. The sizes are written
 * into the layout params object passed to the constructor.
 */
package com.evtezo.djm.mvp.ui.view;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.R;

//单图加载
class HeadImageTarget extends SimpleTarget<Bitmap> {
    final HomeDetailHeadView headView;
    final int maxWidth;
    final int minHeight;
    final LinearLayout.LayoutParams layoutParams;

    HeadImageTarget(HomeDetailHeadView headView, int maxWidth, int minHeight, LinearLayout.LayoutParams layoutParams) {
        this.headView = headView;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

        if (resource == null) {
            return;
        }

        int width = resource.getWidth();
        int height = resource.getHeight();
        // Landscape or square: width becomes maxWidth and height scales to keep the ratio, so
        // 800x400 with maxWidth 600 gives 600x300. If that height would fall below minHeight, the
        // params are left unchanged.
        if (width >= height) {
            if (height * maxWidth / width >= minHeight) {
                layoutParams.width = maxWidth;
                layoutParams.height = height * maxWidth / width;
            }
        } else {
            // Portrait: height becomes maxWidth and width scales, so 400x800 with maxWidth 600
            // gives 300x600. A scaled width under minHeight is raised to minHeight. Integer
            // division truncates the result.
            if (width * maxWidth / height >= minHeight) {
                layoutParams.width = width * maxWidth / height;
                layoutParams.height = maxWidth;
            } else {
                layoutParams.width = minHeight;
                layoutParams.height = maxWidth;
            }
        }

        headView.singleImage.setImageBitmap(resource);
        headView.singleImage.setBackgroundResource(R.drawable.transparent);
    }
}
