/*
 * Installs a downloaded update package once UpdateDialog reports its file path. On Android O and
 * later it first checks whether the app may install unknown apps. It keeps the path in the
 * activity's apkPath and requests that permission when it is missing. Older versions install at
 * once. dismiss does nothing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Build;

import com.evtezo.djm.mvp.ui.dialog.UpdateDialog;

class SetupUpdateListener implements UpdateDialog.OnUpdateListener {
  final SetupActivity activity;

  SetupUpdateListener(SetupActivity target) {
    activity = target;
  }

  @Override
  public void onUpdateResult(String path) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      activity.apkPath = path;
      boolean haveInstallPermission;

      //先获取是否有安装未知来源应用的权限
      haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
      if (!haveInstallPermission) {//没有权限
        activity.requestInstallPermission();
      } else {
        activity.installApk(path);
      }
    } else {
      activity.installApk(path);
    }
  }

  @Override
  public void dismiss() {

  }
}
