/*
 * Opens the screen that a push action code points to, with the id as a URL, content id or live
 * room id. openPushTarget starts most screens through ArmsUtils with SINGLE_TOP, while
 * openPushTargetNewTask starts every screen through the given context with FLAG_ACTIVITY_NEW_TASK.
 * Android requires that flag when starting an activity from a context that is not an Activity. In
 * both, a null context does nothing, a blank action reports the push error, and an unknown code
 * opens nothing.
 */
package com.evtezo.djm.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.AuthActivity;
import com.evtezo.djm.mvp.ui.activity.GeneralWebActivity;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.OpenLiveActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;

import com.orhanobut.logger.Logger;

public class PushRouter {
    /**
     * A single static Intent shared by both methods and replaced on every routed call.
     */
    private static Intent intent;

    public static void openPushTarget(Context context, String action, String id, String title) {
        if (context == null) {
            return;
        }
        if (StringUtils.isBlank(action)) {
            // Only logged here, whereas the new-task variant shows a toast.
            Logger.e(context.getResources().getString(R.string.push_error), new Object[0]);
            return;
        }

        // Codes not listed below fall through the switch and open nothing.
        switch (action) {
            case "401":
                // For 401 the id is the page URL and title is the page title. The URL is started
                // straight from the context with NEW_TASK and a local intent rather than the
                // shared field.
                Intent webIntent = new Intent(context, GeneralWebActivity.class);
                webIntent.putExtra("title", title);
                webIntent.putExtra("web_url", id);
                webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(webIntent);
                break;
            case "101":
                // Codes 101 to 104 wrap the id in a HomeBean whose second argument is 1, 2, 3 or 4
                // by code. The detail screens also get comment_click false, which 104 does not
                // set.
                intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 1));
                intent.putExtra("comment_click", false);
                // SINGLE_TOP makes Android reuse a target instance already on top of the stack
                // rather than stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ArmsUtils.startActivity(intent);
                break;
            case "102":
                intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 2));
                intent.putExtra("comment_click", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ArmsUtils.startActivity(intent);
                break;
            case "103":
                intent = new Intent(context, LongVideoDetailActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 3));
                intent.putExtra("comment_click", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ArmsUtils.startActivity(intent);
                break;
            case "104":
                intent = new Intent(context, ShortVideoActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 4));
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ArmsUtils.startActivity(intent);
                break;
            case "105":
                Activity activity = AppManager.getAppManager()
                        .getCurrentActivity();
                // Nothing opens while the user is on OpenLiveActivity, so the live screen is not
                // pushed on top of it. With no current activity the live screen opens.
                if (activity != null && activity.getClass()
                        .equals(OpenLiveActivity.class)) {
                    return;
                }
                intent = new Intent(context, LiveActivity.class);
                intent.putExtra("live_info_rid", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                ArmsUtils.startActivity(intent);
                break;
            case "701":
                // Uses AuthActivity's own start helper, so no flags are set here.
                AuthActivity.start(context);
                break;
        }
    }

    /**
     * Same codes and extras as openPushTarget, but each case starts through the passed context
     * with only NEW_TASK set. The start does not go through ArmsUtils, and it does not use
     * SINGLE_TOP.
     */
    public static void openPushTargetNewTask(Context context, String action, String id,
                                             String title) {
        if (context == null) {
            return;
        }
        if (StringUtils.isBlank(action)) {
            // A bottom toast takes the place of the log entry used by openPushTarget.
            ToastUtil.showBottomToast(context.getResources()
                                              .getString(R.string.push_error));
            return;
        }

        switch (action) {
            case "401":
                intent = new Intent(context, GeneralWebActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("web_url", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "101":
                intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 1));
                intent.putExtra("comment_click", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "102":
                intent = new Intent(context, HomeDetailActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 2));
                intent.putExtra("comment_click", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "103":
                intent = new Intent(context, LongVideoDetailActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 3));
                intent.putExtra("comment_click", false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "104":
                intent = new Intent(context, ShortVideoActivity.class);
                intent.putExtra("key_obj", new HomeBean(id, 4));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "105":
                Activity activity = AppManager.getAppManager()
                        .getCurrentActivity();
                // The same OpenLiveActivity guard as in openPushTarget; no live screen opens while
                // that activity is current.
                if (activity != null && activity.getClass()
                        .equals(OpenLiveActivity.class)) {
                    return;
                }
                intent = new Intent(context, LiveActivity.class);
                intent.putExtra("live_info_rid", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case "701":
                // Builds the intent here instead of calling AuthActivity.start, so that NEW_TASK
                // can be set.
                intent = new Intent(context, AuthActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
        }
    }
}
