/*
 * Runnable for the main screen that reads the PushBean stored under "key_obj" in the launch intent
 * and routes to its target page.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.model.entry.PushBean;
import com.evtezo.djm.util.PushRouter;

class MainPushJumpRunnable implements Runnable {
    final MainActivity activity;

    MainPushJumpRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void run() {
        PushBean pushBean = (PushBean) activity.getIntent().getSerializableExtra("key_obj");
        // Page, id and type are passed separately, and PushRouter chooses the destination from
        // them.
        PushRouter.openPushTarget(activity, pushBean.getPushPage(), pushBean.getPushId(), pushBean.getPushType());
    }
}
