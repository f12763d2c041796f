package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.util.NavigationUtils;

/**
 * "开启推送" in the push prompt: opens the app's settings, where its notifications are turned on.
 */
class OpenPushClickListener implements View.OnClickListener {
    final MainPushDialogRunnable runnable;

    OpenPushClickListener(MainPushDialogRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onClick(View v) {
        // This click does not dismiss the prompt.
        NavigationUtils.getInstance().openAppSettings(runnable.activity);
    }
}
