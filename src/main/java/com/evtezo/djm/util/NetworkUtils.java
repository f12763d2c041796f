package com.evtezo.djm.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }

    /**
     * 0: 无网络, 1: Wi-Fi, 2: 移动网络或其他
     */
    public static int getNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // No active network, or one not yet connected, both give 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, counts as 2.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public static boolean isWifi(Context context) {
        return getNetType(context) == 1;
    }

    public static int getNetworkType(Context context) {
        return getNetType(context);
    }

    public static boolean isMobileNetwork(Context context) {
        return getNetType(context) == 2;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifi(context);
    }
}
