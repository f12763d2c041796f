/*
 * Permission-request callback for the photo screen: on success it opens the cropper for the given
 * image path and closes the photo activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.utils.PermissionUtil;

import java.util.List;

class GetPhotoPermissionCallback implements PermissionUtil.RequestPermission {

    final GetPhotoActivity activity;
    final String path;

    GetPhotoPermissionCallback(GetPhotoActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // The cropper is started before finish so the launch uses a live activity context.
        CropperActivity.start(activity, path, true);
        activity.finish();
    }

    /**
     * A denial does nothing, so the photo activity stays open.
     */
    @Override
    public void onRequestPermissionFailure(List<String> permissions) {

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

    }
}
