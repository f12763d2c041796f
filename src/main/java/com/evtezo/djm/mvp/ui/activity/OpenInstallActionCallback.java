/*
 * OpenInstall wake-up handler. It ignores the AppData and inspects the activity's own launch
 * intent Uri, reading its linktype query parameter to decide what handleUri receives.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.net.Uri;
import android.text.TextUtils;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

class OpenInstallActionCallback extends AppWakeUpAdapter {

    final OpenInstallActionActivity activity;

    OpenInstallActionCallback(OpenInstallActionActivity activity) {
        this.activity = activity;
    }

    /**
     * Always calls handleUri exactly once: with the intent's Uri only when linktype is
     * present and nonzero, else with null.
     */
    @Override
    public void onWakeUp(AppData appData) {
        appData.getData();
        if (activity.getIntent().getData() != null) {
            Uri uri = activity.getIntent().getData();
            // For example, "?linktype=2" passes the Uri on, "?linktype=0" or "?linktype=abc"
            // yields null, and a Uri with no linktype also yields null.
            String linktype = uri.getQueryParameter("linktype");
            if (!TextUtils.isEmpty(linktype)) {
                // A non-numeric linktype is treated as zero.
                int type;
                try {
                    type = Integer.parseInt(linktype);
                } catch (NumberFormatException e) {
                    type = 0;
                }
                // Negative values count as nonzero, so "linktype=-1" passes the Uri.
                if (type == 0) {
                    activity.handleUri((Uri) null);
                } else {
                    activity.handleUri(uri);
                }
            } else {
                activity.handleUri((Uri) null);
            }
        } else {
            activity.handleUri((Uri) null);
        }
    }
}
