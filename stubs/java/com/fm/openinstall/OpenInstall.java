// Stand-in for the OpenInstall SDK: no attribution service here; a wake-up reads the deep link of the Intent itself.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenInstall {
    /** There is no OpenInstall service to register with. */
    public static void init(Context context) {
    }

    /**
     * Hands the query of the Intent's data Uri to the adapter as AppData (its "channel" parameter
     * as the channel, all parameters as JSON), on the main looper; empty when there is no Uri.
     */
    public static void getWakeUp(Intent intent, final AppWakeUpAdapter adapter) {
        Uri uri = intent.getData();
        JSONObject data = new JSONObject();
        String channel = "";
        if (uri != null && uri.isHierarchical()) {
            try {
                for (String name : uri.getQueryParameterNames()) {
                    data.put(name, uri.getQueryParameter(name));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            channel = data.optString("channel");
        }
        final AppData appData = new AppData(channel, data.toString());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onWakeUp(appData);
            }
        });
    }
}
