/*
 * Starts the in-app photo capture once permissions are granted. PhotoManager first prepares the
 * camera file, then GetPhotoActivity is launched with action take_photo and the crop flag, and its
 * result is expected under request code 1001. Denial, including never-ask-again, does nothing.
 */
package com.evtezo.djm.app.chat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import com.jess.arms.utils.PermissionUtil;
import com.evtezo.djm.mvp.ui.activity.GetPhotoActivity;

import java.util.List;

class TakePhotoPermissionCallback implements PermissionUtil.RequestPermission {

    final PhotoManager helper;
    final Activity activity;
    final boolean needCrop;

    TakePhotoPermissionCallback(PhotoManager helper, Activity activity, boolean needCrop) {
        this.helper = helper;
        this.activity = activity;
        this.needCrop = needCrop;
    }

    @Override
    public void onRequestPermissionSuccess() {//请求权限成功
        helper.prepareCameraFile(activity);
        Intent intent= new Intent(activity,GetPhotoActivity.class);
        intent.setAction("take_photo");
        intent.putExtra("need_crop",needCrop);

        // From API 24 on, each activity that resolves the intent is granted read and write access
        // to the helper's photoUri. That URI is read only after prepareCameraFile has run.
        if (Build.VERSION.SDK_INT >= 24) {
            List<ResolveInfo> resInfoList = activity.getPackageManager()
                    .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                activity.grantUriPermission(packageName, helper.photoUri,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {//请求权限失败

    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {//请求权限失败,并且不再询问
    }
}
