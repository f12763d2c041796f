package com.evtezo.djm.mvp.ui.activity;

import android.app.Activity;

import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.PhotoManager;
import com.evtezo.djm.popup.ActionSheetDialog;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.a.a.a_2;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

/**
 * Handles the action sheet for picking a picture: position 0 opens the camera, position 1 opens
 * the gallery picker.
 */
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
            // The picker result comes back through CropperSelectCallback; any position other than
            // 0 or 1 does nothing.
            Matisse.from(activity).choose(MimeType.c(), false).g(4).c(false).b(false).h(R.style.Matisse_Zhihu).g(true)
                    .captureStrategy(new CaptureStrategy(true, activity.getPackageName(), "dianjiemian")).d(1).e(1)
                    .a(0.85F).a(new a_2()).a(new CropperSelectCallback(this))
                    .e(false).c(10).a(true).a(100);
        }
    }
}
