/*
 * Opens the push target carried by an intent. It reads a PushBean from the key_obj extra and hands
 * that bean's page, id and type, together with MainActivity, to PushRouter.openPushTarget.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;

import com.evtezo.djm.mvp.model.entry.PushBean;
import com.evtezo.djm.util.PushRouter;

class MainActivityPushIntentRunnable implements Runnable {
    final MainActivity activity;
    final Intent intent;

    MainActivityPushIntentRunnable(MainActivity mainActivity, Intent intent) {
        this.activity = mainActivity;
        this.intent = intent;
    }

    @Override
    public void run() {
        PushBean pushBean = (PushBean) this.intent.getSerializableExtra("key_obj");
        // If there is no key_obj extra, nothing opens. Any other type under that key fails the
        // cast.
        if (pushBean != null) {
            PushRouter.openPushTarget(this.activity, pushBean.getPushPage(), pushBean.getPushId(), pushBean.getPushType());
        }
    }
}
