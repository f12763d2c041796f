/*
 * Keeps PicturePreviewActivity's currentIndex and its position counter text in step with the
 * selected pager page.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.v4.view.ViewPager;

class PicturePreviewPageListener extends ViewPager.SimpleOnPageChangeListener {
    final PicturePreviewActivity activity;

    PicturePreviewPageListener(PicturePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        // Positions are zero-based, so selecting position 2 of 5 images shows "3/5".
        activity.pagerText.setText(activity.currentIndex + 1 + "/" + activity.imageInfos.size());
    }
}
