/*
 * Receives an incoming launch intent, resolves it through OpenInstall's wake-up call, and in
 * handleUri either dispatches the link or defers it before finishing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.integration.AppManager;
import com.evtezo.djm.app.chat.LinkHandler;

import com.fm.openinstall.OpenInstall;
import com.fm.openinstall.listener.AppWakeUpAdapter;

/**
 * Entry point for incoming links: passes the intent to OpenInstall.getWakeUp with a callback, then routes through
 * handleUri.
 */
public class OpenInstallActionActivity extends AppCompatActivity {
    AppWakeUpAdapter callback = new OpenInstallActionCallback(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            OpenInstall.getWakeUp(getIntent(), callback);
        }else {
            handleUri(null);//处理Uri
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        callback = null;
    }
    final void handleUri(Uri uri) {
        // Checks by class name whether the main screen is already running and can take the link
        // now.
        boolean isRunning = AppManager.getAppManager().isActivityRunning(this,"com.evtezo.djm.mvp.ui.activity.MainActivity");
        if (isRunning) {
            if (uri != null) {
                LinkHandler.getInstance().handleLink(this, uri);
            }
        } else {
            // With the main screen not running, the link is parked in LinkHandler as pending and
            // the splash screen is launched.
            if (uri != null) {
                LinkHandler.getInstance().setHandling(true);
                LinkHandler.getInstance().setPendingUri(uri);
            }
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
        }
        // Reached on every path, so this activity never stays on the back stack.
        finish();
    }
}
