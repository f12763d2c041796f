/*
 * Entry point for incoming links. It reads the intent's data uri and uses its linktype query
 * parameter to decide whether to pass the uri on. The uri then goes either straight to
 * LinkHandler, or is parked as pending in LinkHandler while SplashActivity starts. Every path
 * finishes this activity after routing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.jess.arms.integration.AppManager;
import com.evtezo.djm.app.chat.LinkHandler;

public class ActionActivity extends AppCompatActivity {

    /**
     * If MainActivity is running, the link is handled at once. Otherwise the uri, when present, is
     * stored in LinkHandler with the handling flag set before the splash screen is started. A null
     * uri only starts the splash screen.
     */
    private void handleUri(Uri uri) {
        if (AppManager.getAppManager().isActivityRunning(ActionActivity.this, MainActivity.class.getName())) {
            if (null != uri) {
                LinkHandler.getInstance().handleLink(ActionActivity.this, uri);
            }
        } else {
            if (null != uri) {
                LinkHandler.getInstance().setHandling(true);
                LinkHandler.getInstance().setPendingUri(uri);
            }
            startActivity(new Intent(ActionActivity.this, SplashActivity.class));
        }
        // finish runs after both branches, so this activity does not remain after routing.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null == getIntent() || null == getIntent().getData()) {
            handleUri(null);
            return;
        }
        Uri uri = getIntent().getData();
        // A missing or empty linktype, or linktype 0, starts the app without a link. Any other
        // value passes the whole uri on, and text that is not a number is treated as 0.
        String link_type = uri.getQueryParameter("linktype");
        if (TextUtils.isEmpty(link_type)) {
            handleUri(null);
        } else {
            int type;
            try {
                type = Integer.parseInt(link_type);
            } catch (NumberFormatException e) {
                type = 0;
            }
            if (type == 0) {
                handleUri(null);
            } else {
                handleUri(uri);
            }
        }
    }
}
