/*
 * Handles the update dialog's result. Given an APK path it installs the file directly, except on
 * API 26 and later without install permission, where it opens the unknown-sources settings
 * instead. When the dialog is dismissed, the activity's updateShowing flag is cleared.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.os.Build;

import com.evtezo.djm.mvp.ui.dialog.UpdateDialog;

class MainUpdateDialogListener implements UpdateDialog.OnUpdateListener {
	final MainActivity activity;

	MainUpdateDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override // com.evtezo.djm.mvp.ui.dialog.UpdateDialog.OnUpdateListener
	public void onUpdateResult(String str) {
		if (Build.VERSION.SDK_INT >= 26) {
			// The path is stored on the activity only on this API 26+ branch, before the
			// permission check.
			this.activity.apkPath = str;
			boolean haveInstallPremission = this.activity.getPackageManager().canRequestPackageInstalls();
			if (!haveInstallPremission) {
				this.activity.openUnknownSourceSettings();
			} else {
				this.activity.installApk(str);
			}
		} else {
			this.activity.installApk(str);
		}
	}

	@Override // com.evtezo.djm.mvp.ui.dialog.UpdateDialog.OnUpdateListener
	public void dismiss() {
		this.activity.updateShowing = false;
	}
}
