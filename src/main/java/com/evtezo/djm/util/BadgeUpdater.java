/*
 * Sets a launcher badge count when run. It first builds a badge notification through BadgerUtil,
 * reflectively calls setMessageCount on the object held in its "extraNotification" field, and
 * shows it. If any of that throws, it instead broadcasts an application message update intent
 * naming the package and launcher class.
 */
package com.evtezo.djm.util;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;

final class BadgeUpdater implements Runnable {
    final Context context;
    final int count;

    BadgeUpdater(final Context context, final int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public void run() {
        try {
            final Notification build = BadgerUtil.buildBadgeNotification(this.context, this.count);
            final Field declaredField = build.getClass().getDeclaredField("extraNotification");
            // Field.get on a field that is not accessible from here throws, and control then
            // passes to the broadcast branch below.
            final Object value = declaredField.get(build);
            value.getClass().getDeclaredMethod("setMessageCount", new Class[]{Integer.TYPE}).invoke(value, this.count);
            BadgerUtil.showBadgeNotification(build, this.count);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            final Intent intent = new Intent("android.intent.action.APPLICATION_MESSAGE_UPDATE");
            intent.putExtra("android.intent.extra.update_application_component_name", this.context.getPackageName() + "/" + BadgerUtil.getLauncherClassName(this.context));
            final int count = this.count;
            String string;
            // A count of zero is sent as empty text rather than "0"; for example, 5 is sent as
            // "5".
            if (count == 0) {
                string = "";
            } else {
                string = String.valueOf(count);
            }
            intent.putExtra("android.intent.extra.update_application_message_text", string);
            this.context.sendBroadcast(intent);
        }
    }
}
