/*
 * Action-sheet callback for picking a picture in UserEditActivity. The first item opens the camera
 * through PhotoManager and the second opens the Matisse gallery picker; other positions do
 * nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.PhotoManager;
import com.evtezo.djm.popup.ActionSheetDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

class UserEditSelectListener implements ActionSheetDialog.ChatOptionListener {
    final UserEditActivity activity;

    UserEditSelectListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        if (position == 0) {
            PhotoManager.getInstance().openCamera((Activity) activity, true);
        } else if (position == 1) {
            // The picker shows images only and allows one selection, with its own capture and
            // original-size options turned off. Results return to the activity under request code
            // 100, and CropperSelectCallback is notified when a selection is made.
            Matisse.from(activity).choose(MimeType.ofImage(), false).spanCount(4).countable(false).capture(false).theme(R.style.Matisse_Zhihu).showSingleMediaType(true)
                    .captureStrategy(new CaptureStrategy(true, activity.getPackageName(), "dianjiemian")).maxSelectable(1).restrictOrientation(1)
                    .thumbnailScale(0.85F).imageEngine(new GlideEngine()).setOnSelectedListener(new CropperSelectCallback(this))
                    .originalEnable(false).maxOriginalSize(10).autoHideToolbarOnSingleTap(true).forResult(100);
        }
    }
}
