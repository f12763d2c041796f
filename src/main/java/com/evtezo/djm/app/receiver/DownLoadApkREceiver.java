/*
 * Handles a download broadcast by looking up the download id in the shared AppInitializer.timeMap
 * and, when the id is present, passing the matching file in the public Downloads directory to
 * DownloadHelper.installApk.
 */
package com.evtezo.djm.app.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.DownloadHelper;

import java.io.File;

public class DownLoadApkREceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {
            // A missing extra yields -1, which matches nothing unless timeMap holds that key.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if(AppInitializer.timeMap.containsKey(downloadId)){
                // The stored name loses its first character, so a value like "/app.apk" becomes
                // "app.apk".
                String filename = AppInitializer.timeMap.get(downloadId).substring(1);
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filename);
                DownloadHelper.installApk(context, file);
            }
    }
    }
