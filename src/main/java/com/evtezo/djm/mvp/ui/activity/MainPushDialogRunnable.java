/*
 * Runnable for the main screen that saves a push_open value under "open_push" and then shows a
 * message dialog prompting the user to turn on push.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.popup.MessageDialog;

class MainPushDialogRunnable implements Runnable {
    final MainActivity activity;

    MainPushDialogRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        // The value is stored before the dialog appears, so it is saved whether or not the user
        // presses the button.
        SpUtils.put(AppInitializer.application, "open_push", activity.getString(R.string.push_open));
        // The ok button's listener receives this runnable, giving it access to the activity.
        new MessageDialog(activity.getActivity()).setMessage(activity.getString(R.string.push_open_msg))
                .setOkButton(activity.getString(R.string.open_push), new OpenPushClickListener(this))
                .show();
    }
}
