/*
 * Turns connectivity-change broadcasts into a NetworkEvent posted on the EventBus, carrying
 * whether a network exists and the type from NetworkUtils.getNetType.
 */
package com.evtezo.djm.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.util.NetworkUtils;

public class RTReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            NetworkEvent event = new NetworkEvent();
            int netState = NetworkUtils.getNetType(context);
            // A net type of 0 is treated as no connection; any other value counts as connected.
            if (netState == 0) {
                event.setHasNet(false);

            } else {
                event.setHasNet(true);
                // On Wi-Fi the shared autoUpdate flag becomes true; nothing here resets it, so a
                // later switch away from Wi-Fi leaves it true.
                if (NetworkUtils.isWifi(context)) {
                    AppInitializer.autoUpdate = true;
                }
            }
            event.setNetType(netState);
            EventBusManager.getInstance().post(event);
        }
    }
}
