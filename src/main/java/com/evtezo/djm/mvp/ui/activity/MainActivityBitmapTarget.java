/*
 * Glide target for a bitmap loaded for MainActivity. Once the image arrives, it closes the
 * activity's popup and shows the bitmap in the small activity image.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evtezo.djm.widget.ActivitiesPop;

class MainActivityBitmapTarget extends SimpleTarget<Bitmap> {
  final MainActivity activity;

  MainActivityBitmapTarget(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
    // Nothing happens when getActivity() returns null or mActivitiesPop is null.
    if (this.activity.getActivity() != null) {
      ActivitiesPop activitiesPop = this.activity.mActivitiesPop;
      if (activitiesPop != null) {
        // The popup is dismissed first; only then is iv_small_activity made visible and given the
        // loaded bitmap.
        activitiesPop.dismiss();
        this.activity.iv_small_activity.setVisibility(View.VISIBLE);
        this.activity.iv_small_activity.setImageBitmap(bitmap);
      }
    }
  }
}
