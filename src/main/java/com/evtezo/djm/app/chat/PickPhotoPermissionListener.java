/*
 * Receives the outcome of the storage permission request from PhotoManager.pickImage. On success
 * it opens GetPhotoActivity with action pick_photo and the need_crop extra. Both failure callbacks
 * do nothing, so a denied permission simply shows no picker.
 */
package com.evtezo.djm.app.chat;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.mvp.ui.activity.GetPhotoActivity;

import java.util.List;

class PickPhotoPermissionListener implements PermissionUtil.RequestPermission {

    final PhotoManager outer;
    final FragmentActivity activity;
    final boolean needCrop;

    PickPhotoPermissionListener(PhotoManager outer, FragmentActivity activity, boolean needCrop) {
        this.outer = outer;
        this.activity = activity;
        this.needCrop = needCrop;
    }

    @Override
    public void onRequestPermissionSuccess() {
        Intent pickIntent = new Intent(activity, GetPhotoActivity.class);
        pickIntent.setAction("pick_photo");
        // need_crop carries the caller's crop choice on to the picker screen.
        pickIntent.putExtra("need_crop", needCrop);
        activity.startActivity(pickIntent);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
