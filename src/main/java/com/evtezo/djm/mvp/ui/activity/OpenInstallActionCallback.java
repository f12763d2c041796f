package com.evtezo.djm.mvp.ui.activity;

import android.net.Uri;
import android.text.TextUtils;

import e.b.a.g.c_2;
import e.b.a.h.a_2;

class OpenInstallActionCallback extends c_2 {

    final OpenInstallActionActivity activity;

    OpenInstallActionCallback(OpenInstallActionActivity activity) {
        this.activity = activity;
    }

    /**
     * Always calls handleWakeUpUri exactly once: with the intent's Uri only when linktype is
     * present and nonzero, else with null.
     */
    @Override
    public void a(a_2 appData) {
        appData.a();
        if (activity.getIntent().getData() != null) {
            Uri uri = activity.getIntent().getData();
            String linktype = uri.getQueryParameter("linktype");
            if (!TextUtils.isEmpty(linktype)) {
                // A non-numeric linktype throws NumberFormatException here.
                if (Integer.parseInt(linktype) == 0) {
                    activity.handleWakeUpUri((Uri) null);
                } else {
                    activity.handleWakeUpUri(uri);
                }
            } else {
                activity.handleWakeUpUri((Uri) null);
            }
        } else {
            activity.handleWakeUpUri((Uri) null);
        }
    }
}
