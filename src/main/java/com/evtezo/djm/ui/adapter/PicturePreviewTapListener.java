/*
 * Sends a tap on the still-image view back to the preview activity, so the adapter's context must
 * be a PicturePreviewActivity.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.ui.activity.PicturePreviewActivity;

class PicturePreviewTapListener implements View.OnClickListener {

    final ImagePreviewAdapter adapter;

    PicturePreviewTapListener(ImagePreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ((PicturePreviewActivity) adapter.context).animateToThumbnail();
    }
}
