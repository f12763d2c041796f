package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;

import com.jess.arms.utils.PermissionUtil;
import com.skateboard.zxinglib.CaptureActivity;

import java.util.List;

/**
 * Camera permission for the computer login: once granted the scanner opens, and its result comes
 * back to PublishSelectActivity under request code 10001.
 */
class PublishSelectCameraPermissionListener implements PermissionUtil.RequestPermission {
    final PublishSelectActivity activity;

    PublishSelectCameraPermissionListener(PublishSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionSuccess() {
        // The request code 10001 is what ties the scanner's result back to this flow; change it
        // together with the result handling in PublishSelectActivity.
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 10001);
    }

    /**
     * On denial the scanner does not open and nothing is shown.
     */
    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }
}
