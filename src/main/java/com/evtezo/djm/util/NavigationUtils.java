package com.evtezo.djm.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system screen where the user grants the app's permissions.
 */
public class NavigationUtils {

    private static final NavigationUtils INSTANCE = new NavigationUtils();

    public static NavigationUtils getInstance() {
        return INSTANCE;
    }

    public void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" scheme with this app's package name opens this app's details page, not a
        // list of apps.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public void navigateTo(Activity activity) {
        openAppSettings(activity);
    }
}
