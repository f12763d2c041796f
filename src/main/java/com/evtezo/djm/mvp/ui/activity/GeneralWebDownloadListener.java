/*
 * Handles download requests from GeneralWebActivity's web view. For an APK URL it shows a toast,
 * gets the system DownloadManager, stores the URL on the activity, builds a title from the last
 * path segment and enqueues the download through DownloadHelper. The value enqueueDownload returns
 * is recorded in AppInitializer.timeMap against that title; other URLs are ignored.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.DownloadHelper;
import com.evtezo.djm.util.ToastUtil;
import com.tencent.smtt.sdk.DownloadListener;

class GeneralWebDownloadListener implements DownloadListener {
    final GeneralWebActivity activity;

    GeneralWebDownloadListener(GeneralWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Only APK links are handed to the system download manager
        if (!TextUtils.isEmpty(url) && url.toLowerCase().endsWith(".apk")) {
            ToastUtil.showBottomToast(activity.getString(R.string.download_desc));
            activity.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            activity.placeholderText = url;
            String title = activity.placeholderText;
            // The title keeps the slash: a URL ending in /a/app.apk gives "/app.apk". A URL with
            // no slash is used whole.
            int index = title.lastIndexOf('/');
            if (index != -1) {
                title = title.substring(index);
            }
            // The enqueue result is the map key and the title is the value; shareTitle and the
            // stored URL go along as the download's other text arguments.
            AppInitializer.timeMap.put(DownloadHelper.enqueueDownload(activity.downloadManager, activity,
                    title, activity.shareTitle, activity.placeholderText), title);
        }
    }
}
